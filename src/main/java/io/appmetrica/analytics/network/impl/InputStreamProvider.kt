/*
 * Supplies the HTTPS connection's response body stream on demand; for error responses, reading it
 * can throw IOException.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class InputStreamProvider(
    private val sslHttpUrlConnection: HttpsURLConnection
) : () -> InputStream {
    override fun invoke(): InputStream {
        return sslHttpUrlConnection.inputStream
    }
}
