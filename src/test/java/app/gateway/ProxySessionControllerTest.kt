package app.gateway

import android.app.Notification
import android.content.Intent
import android.os.Looper
import app.model.AuthorizationStatus
import app.model.ConnectionState
import app.model.ExitIpSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import ru.obnoro.proxyswitcher.contracts.StartupPreferences
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl
import ru.obnoro.proxyswitcher.engine.ProxyTileService
import ru.obnoro.proxyswitcher.engine.ShadowConnectionOwner
import ru.obnoro.proxyswitcher.engine.ProxyVpnService
import ru.obnoro.proxyswitcher.engine.ShadowVpnBuilder
import standin.HttpsHost
import upstream.UpstreamProxyServer
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.security.Security
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowConnectionOwner::class])
class ProxySessionControllerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            Security.addProvider(keystore.AndroidKeyStoreProvider())
            HttpsHost.keyStore()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as ProxySwitcherApp

    /** The user has allowed the app's VPN; the site the proxy check reaches is up (started in the sandbox, so on its TLS provider). */
    @Before
    fun vpnConsentAndProbeSite() {
        ShadowVpnService.setPrepareResult(null)
        // Each test has a new application; the service of the last one is gone with it.
        ProxyVpnService.activeInstance = null
        UpstreamProxyServer.startProbeSite()
    }
    private val controller get() = app.vpnSessionController as ProxySessionController
    private val phase get() = controller.uiState.value.phase

    /** Runs a session call off the main thread, playing the system's part: it starts the services the app asks for. */
    private fun <T> drive(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 30_000
        while (!call.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "still waiting in ${controller.uiState.value}" }
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(ProxyVpnService::class.java, it).create().startCommand(0, 1) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { call.await() }
    }

    private fun awaitPhase(vararg phases: ConnectionState) = drive { while (phase !in phases || controller.uiState.value.isBusy) delay(20) }

    private fun connect(proxy: UpstreamProxyServer) {
        drive {
            app.profileRepository.saveProxyProfile(
                ProxyProfile(name = "Stand-in", host = "localhost", port = proxy.port(), protocol = ProxyProtocol.Socks5, useTls = false, username = "alice"),
                "s3cret",
                true,
            )
            controller.connect(null)
        }
        assertEquals(controller.uiState.value.lastError, ConnectionState.Connected, phase)
    }

    @Test
    fun connectStartsTheEngineOnTheBuiltConfigAndTheNotificationActionDisconnects() {
        UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null).use { proxy ->
            connect(proxy)
            val service = ProxyVpnService.activeInstance!!
            val notification = shadowOf(service).lastForegroundNotification
            assertEquals("Защищено · Stand-in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // The engine serves the Clash API that the built config names, behind the session's secret.
            val state = controller.uiState.value
            val api = URL("http://127.0.0.1:${state.clashApiPort}/connections").openConnection() as HttpURLConnection
            api.setRequestProperty("Authorization", "Bearer ${state.clashApiSecret}")
            assertEquals(200, api.responseCode)
            service.onStartCommand(Intent(service, ProxyVpnService::class.java).setAction(ProxyVpnService.ACTION_DISCONNECT), 0, 2)
            awaitPhase(ConnectionState.Disconnected, ConnectionState.GuardActive)
            assertTrue(!controller.uiState.value.isProxyRunning)
        }
    }

    @Test
    fun rejectedUpstreamCredentialsBlockTheSession() {
        val proxy = UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null)
        connect(proxy)
        proxy.close()
        // The proxy's password changes while the session runs; the engine's next connection is refused.
        rebind { UpstreamProxyServer("socks5", proxy.port(), "alice", "changed", null, null) }.use {
            Socket("127.0.0.1", controller.uiState.value.gatewayPort).use { engine ->
                val auth = Base64.getEncoder().encodeToString("core:${controller.engine!!.sessionToken}".toByteArray())
                engine.getOutputStream().write("CONNECT 127.0.0.1:9 HTTP/1.1\r\nProxy-Authorization: Basic $auth\r\n\r\n".toByteArray())
                engine.getInputStream().read()
            }
            awaitPhase(ConnectionState.Blocked)
            assertTrue(controller.uiState.value.lastError!!.startsWith("Авторизация отклонена (SOCKS5, авторизация 1)"))
        }
    }

    @Test
    fun disconnectFallsBackToTheGuardOfBlockedServices() {
        UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null).use { proxy ->
            connect(proxy)
            // "Block without proxy" on three library presets of a rule set, then made the active one (one change, one restart).
            // The profile names no set, so it takes the last one until it is linked: link the one it has first.
            val first = controller.engine
            drive {
                app.profileRepository.linkToActiveProxy((app.profileRepository as ProfileRepositoryImpl).defaultRuleProfileFlow.value.id)
                val rules = app.profileRepository.createRuleProfile("Guard")
                app.profileRepository.loadRuleProfile("YouTube", true, rules.id)
                app.profileRepository.loadRuleProfile("Slack", true, rules.id)
                app.profileRepository.loadRuleProfile("Edge", true, rules.id)
                app.profileRepository.linkToActiveProxy(rules.id)
            }
            // The changed guard restarts the running session with a new engine; disconnect once it is connected again.
            drive { while (controller.engine === first || phase != ConnectionState.Connected || controller.uiState.value.isBusy) delay(20) }
            drive { controller.disconnect() }
            awaitPhase(ConnectionState.GuardActive)
            assertTrue(controller.uiState.value.isGuardRunning && !controller.uiState.value.isProxyRunning)
            // A device app reaches no guarded service's domain; other sites open.
            val engine = ProxyVpnService.activeInstance!!.commandServer!!
            for (host in listOf("youtube.com", "youtu.be", "www.youtube.com", "slack-msgs.com")) {
                assertTrue(host, runCatching { engine.openTcp(40001, host, 443) }.exceptionOrNull()?.message.orEmpty().startsWith("rejected"))
            }
            engine.openTcp(40002, "example.com", 443).close()
            // Nor does the guarded browser reach any site.
            shadowOf(app.packageManager).setPackagesForUid(10103, "com.microsoft.emmx")
            ShadowConnectionOwner.uids[40003] = 10103
            assertTrue(runCatching { engine.openTcp(40003, "example.com", 443) }.exceptionOrNull()?.message.orEmpty().startsWith("rejected"))
        }
    }

    @Test
    fun tileConnectsAndDisconnects() {
        UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null).use { proxy ->
            connect(proxy)
            drive { controller.disconnect() }
            val tile = Robolectric.buildService(ProxyTileService::class.java).create().get()
            tile.onClick()
            awaitPhase(ConnectionState.Connected)
            tile.onClick()
            awaitPhase(ConnectionState.Disconnected, ConnectionState.GuardActive)
        }
    }

    @Test
    fun bootWithAutoConnectConnectsTheSavedProfile() {
        UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null).use { proxy ->
            connect(proxy)
            drive { controller.disconnect() }
            (app.profileRepository as ProfileRepositoryImpl).startupFlow.value = StartupPreferences(autoConnectAfterLogon = true)
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
            awaitPhase(ConnectionState.Connected)
        }
    }

    @Test
    fun revokedVpnResetsTheSession() {
        UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null).use { proxy ->
            connect(proxy)
            ProxyVpnService.activeInstance!!.onRevoke()
            awaitPhase(ConnectionState.Disconnected)
            assertEquals("VPN отключён системой Android.", controller.uiState.value.statusText)
        }
    }

    @Test
    fun connectShowsTheExitIpThatTheEchoComputed() {
        // The echo sees the proxy's loopback address; the stand-in's NAT rule makes it a public one.
        HttpsHost.startIpEcho()
        // Set before connecting: the probe asks the echo as soon as the session is up.
        System.setProperty("standin.nat", "127.0.0.1=5.45.192.10")
        UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null).use { proxy ->
            connect(proxy)
            drive { while (controller.status.value.status == AuthorizationStatus.Pending) delay(20) }
            assertEquals(ExitIpSnapshot(AuthorizationStatus.Available, "5.45.192.10"), controller.status.value)
        }
    }

    /** The closed proxy's port can stay busy for a moment; binding it again is retried briefly. */
    private fun <T> rebind(make: () -> T): T {
        repeat(100) {
            try {
                return make()
            } catch (busy: java.net.BindException) {
                Thread.sleep(20)
            }
        }
        return make()
    }
}
