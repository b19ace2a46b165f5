/*
 * Robolectric tests of LocalGateway as a local CONNECT proxy. A client authenticates with Basic
 * proxy credentials built from the session token, and the gateway relays its tunnel through an
 * UpstreamProxyServer to a loopback echo server. connectThrough starts the gateway and sends one
 * CONNECT; it returns either a refusing status line or the line the echo sends back. The first
 * test repeats this over HTTP, HTTPS, SOCKS4 and SOCKS5 upstreams, and the second sends a wrong
 * token and expects 407.
 */
package app.gateway

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import standin.HttpsHost
import upstream.UpstreamProxyServer
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalGatewayTest {
    companion object {
        /** The stand-in key store is also the trust store, so it must exist before TLS starts. */
        @BeforeClass
        @JvmStatic
        fun keys() {
            HttpsHost.keyStore()
        }

        /**
         * Binds a free loopback port with a backlog of 8. The accept loop ends when accept fails,
         * as it does once the server is closed, and each accepted socket copies its input back
         * until the peer closes.
         */
        private fun echoTarget(): ServerSocket = ServerSocket(0, 8, java.net.InetAddress.getLoopbackAddress()).also { server ->
            thread(isDaemon = true) {
                while (!server.isClosed) {
                    val socket = runCatching { server.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) { socket.use { it.getInputStream().copyTo(it.getOutputStream()) } }
                }
            }
        }

        /** Starts the gateway as the session does, then sends one CONNECT as the engine does; returns the reply. */
        private fun connectThrough(gateway: LocalGateway, target: Int, token: String = gateway.sessionToken): String {
            runBlocking {
                // The gateway goes into field d of a new C1.v_2, and GatewayStartAction runs on
                // Dispatchers.IO. runBlocking waits for it, so serverSocket is bound before the
                // client below connects.
                withContext(Dispatchers.IO, GatewayStartAction(C1.v_2().also { it.d = gateway }, null) as suspend CoroutineScope.() -> Unit)
            }
            Socket("127.0.0.1", gateway.serverSocket!!.localPort).use { client ->
                val auth = Base64.getEncoder().encodeToString("core:$token".toByteArray())
                client.getOutputStream().write("CONNECT 127.0.0.1:$target HTTP/1.1\r\nProxy-Authorization: Basic $auth\r\n\r\n".toByteArray())
                val input = client.getInputStream().bufferedReader()
                val status = input.readLine()
                // A refusal comes back as its status line, which the token test checks for 407.
                // After a 200, the next line read is taken as the end of the reply head before the
                // tunnel is used.
                if (!status.contains(" 200 ")) return status
                input.readLine()
                client.getOutputStream().write("ping through the tunnel\n".toByteArray())
                return input.readLine()
            }
        }
    }

    @Test
    fun relaysConnectWithTheSessionCredentialsThroughEachUpstreamProtocol() {
        echoTarget().use { target ->
            for ((protocol, tls) in listOf(ProxyProtocol.Http to false, ProxyProtocol.Https to true, ProxyProtocol.Socks4 to false, ProxyProtocol.Socks5 to false)) {
                // SOCKS4 has a user id but no password field, so that case gives the gateway an
                // empty password.
                val password = if (protocol == ProxyProtocol.Socks4) "" else "s3cret"
                UpstreamProxyServer(protocol.name.lowercase(), 0, "alice", "s3cret", HttpsHost.keyStore().path, HttpsHost.PASSWORD.toCharArray()).use { proxy ->
                    LocalGateway(GatewayEndpoint("localhost", proxy.port(), protocol, tls), "alice", password.toCharArray(), { true }, telemetry = null).use { gateway ->
                        assertEquals(protocol.name, "ping through the tunnel", connectThrough(gateway, target.localPort))
                    }
                }
            }
        }
    }

    @Test
    fun refusesClientsWithoutTheSessionToken() {
        echoTarget().use { target ->
            UpstreamProxyServer("http", 0, "", "", null, null).use { proxy ->
                LocalGateway(GatewayEndpoint("localhost", proxy.port(), ProxyProtocol.Http, false), "", CharArray(0), { true }, telemetry = null).use { gateway ->
                    assertTrue(connectThrough(gateway, target.localPort, token = "not-the-token").contains(" 407 "))
                }
            }
        }
    }
}
