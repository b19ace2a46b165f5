/*
 * Robolectric tests that read the started app's telemetry repository as a ClashConnectionsMonitor
 * and check what it publishes. Before any test, the standin.nat system property is set and
 * HttpsHost's country lookup is started, so the country check at start-up has a host to reach. The
 * second test serves a local /connections endpoint that checks a bearer token, connects the
 * monitor to it and reads its flows, then checks that disconnecting marks the connection closed.
 */
package ru.obnoro.proxyswitcher.telemetry

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import standin.HttpsHost
import java.net.InetSocketAddress

/** J07 and J20 on the started app: the country from the lookup stand-in, the Clash API's report. */
@RunWith(RobolectricTestRunner::class)
class TelemetryJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            System.setProperty("standin.nat", "*=5.45.192.10")
            HttpsHost.startCountryLookup()
        }
    }

    private val monitor get() = (RuntimeEnvironment.getApplication() as ProxySwitcherApp).telemetryRepository as ClashConnectionsMonitor

    /**
     * Polls up to 100 times, 100 ms apart (about 10 seconds in all), and returns the first
     * non-null value; if none comes, the test fails with "timed out".
     */
    private fun <T> await(read: () -> T?): T {
        repeat(100) { read()?.let { return it }; Thread.sleep(100) }
        throw AssertionError("timed out")
    }

    @Test
    fun startUpFillsTheDeviceCountryFromTheLookup() {
        assertEquals("RU", await { monitor.countryInfoFlow.value }.code)
    }

    @Test
    fun theMonitorPublishesWhatTheClashApiReports() {
        // Port 0 lets the system pick a free port, which connect reads back through
        // api.address.port.
        val api = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        api.createContext("/connections") { exchange ->
            val authorized = exchange.requestHeaders.getFirst("Authorization") == "Bearer s3cret"
            val body = (if (authorized) CONNECTIONS else "{}").toByteArray()
            exchange.sendResponseHeaders(if (authorized) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        api.start()
        try {
            monitor.connect(api.address.port, "s3cret")
            val record = await { monitor.connectionsFlow.value.singleOrNull() }
            assertEquals("example.com:443", record.target)
            assertEquals("org.example.browser", monitor.groupsFlow.value.single().packageName)
            // 5000 matches both downloadTotal and the one connection's download in CONNECTIONS.
            assertEquals(5000L, monitor.trafficFlow.value.sessionDownloadBytes)
            monitor.disconnect()
            // After disconnect the record stays in connectionsFlow, but its closed time is now
            // set.
            assertNotNull(monitor.connectionsFlow.value.single().closedEpochMillis)
        } finally {
            // Inside finally, so the server stops even when an assertion fails.
            api.stop(0)
        }
    }
}

private const val CONNECTIONS = """{"downloadTotal":5000,"uploadTotal":700,"connections":[{"id":"c1","metadata":{"network":"tcp",
"destinationIP":"93.184.216.34","destinationPort":"443","host":"example.com","processPath":"org.example.browser"},
"upload":700,"download":5000,"start":"2026-12-16T10:00:00.123+03:00","chains":["proxy"]}]}"""
