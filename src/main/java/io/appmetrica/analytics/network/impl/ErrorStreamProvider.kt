/*
 * Supplies the HTTPS connection's error stream on demand, which is null when the connection has no
 * error body.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class ErrorStreamProvider(
    private val sslHttpUrlConnection: HttpsURLConnection
) : () -> InputStream? {
    override fun invoke(): InputStream? {
        return sslHttpUrlConnection.errorStream
    }
}
