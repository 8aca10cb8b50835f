/*
 * Exercises three small pieces of an analytics library. It checks value equality and the text form
 * of a location config built from a filter and cache arguments, and providers that hand back an
 * HTTPS connection's input and error streams. It also checks a converter between a permissions set
 * and its protobuf message. The permissions case round-trips through serialized bytes, then feeds
 * the converter a null array and a duplicated entry.
 */
package io.appmetrica.analytics

import io.appmetrica.analytics.location.impl.LocationConfig
import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter
import io.appmetrica.analytics.network.impl.ErrorStreamProvider
import io.appmetrica.analytics.network.impl.InputStreamProvider
import io.appmetrica.analytics.protobuf.nano.MessageNano
import io.appmetrica.analytics.remotepermissions.impl.PermissionsConverter
import io.appmetrica.analytics.remotepermissions.impl.PermissionsModel
import io.appmetrica.analytics.remotepermissions.impl.PermissionsProto
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AppMetricaTest {
    @Test
    fun locationConfigComparesFilterAndCacheArguments() {
        // Two default configs must be equal and hash alike, so the class keeps the equals and
        // hashCode contract.
        assertEquals(LocationConfig(), LocationConfig())
        assertEquals(LocationConfig().hashCode(), LocationConfig().hashCode())
        val config = LocationConfig(LocationFilter(7L, 3f), CacheArguments(1L, 2L))
        assertEquals(config, LocationConfig(LocationFilter(7L, 3f), CacheArguments(1L, 2L)))
        // Dropping the cache arguments here, or the filter in the next check, makes the configs
        // differ, so both fields take part in equality.
        assertNotEquals(config, LocationConfig(LocationFilter(7L, 3f)))
        assertNotEquals(config, LocationConfig(cacheArguments = CacheArguments(1L, 2L)))
        // The text form embeds each part's own toString, so its format also depends on those
        // classes.
        assertEquals(
            "LocationConfig(locationFilter=${LocationFilter(7L, 3f)}, cacheArguments=${CacheArguments(1L, 2L)})",
            config.toString()
        )
    }

    @Test
    fun streamProvidersHandOnConnectionStreams() {
        val input = ByteArrayInputStream(byteArrayOf(1))
        val error = ByteArrayInputStream(byteArrayOf(2))
        // The anonymous subclass stubs the abstract methods so that it can be built. It returns
        // fixed streams from the two getters under test.
        val connection = object : HttpsURLConnection(null) {
            override fun getInputStream() = input
            override fun getErrorStream() = error
            override fun getCipherSuite() = ""
            override fun getLocalCertificates(): Array<Certificate>? = null
            override fun getServerCertificates(): Array<Certificate> = emptyArray()
            override fun disconnect() {}
            override fun usingProxy() = false
            override fun connect() {}
        }
        // assertSame demands the very stream object the connection returned, not a wrapper or a
        // copy.
        assertSame(input, InputStreamProvider(connection)())
        assertSame(error, ErrorStreamProvider(connection)())
    }

    @Test
    fun permissionsSurviveProtoAndCollapse() {
        val converter = PermissionsConverter()
        val model = PermissionsModel(setOf("android.permission.CAMERA", "geo"))
        // Goes from model to proto to bytes and back. Parsing into a fresh message must rebuild an
        // equal model.
        val bytes = MessageNano.toByteArray(converter.fromModel(model))
        assertEquals(model, converter.toModel(MessageNano.mergeFrom(PermissionsProto(), bytes)))

        // A null permissions array converts to an empty set, not to null.
        assertEquals(emptySet<String>(), converter.toModel(PermissionsProto().apply { permissions = null }).permissions)
        val twice = PermissionsProto().apply { permissions = arrayOf("geo".toByteArray(), "geo".toByteArray()) }
        // The two identical byte entries collapse into one string, since the model holds a set.
        assertEquals(setOf("geo"), converter.toModel(twice).permissions)
    }
}
