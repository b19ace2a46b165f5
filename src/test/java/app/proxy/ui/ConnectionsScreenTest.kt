/*
 * Robolectric UI tests of the Connections and Diagnostics sections during a live session. Before
 * each test, session() registers three app uids, saves a SOCKS5 profile on a local
 * UpstreamProxyServer and connects from the home screen. Each test then opens TCP connections as
 * one of those apps through the service's command server and checks the screen through AppScreen
 * taps, typing and awaits.
 */
package app.proxy.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import ru.obnoro.proxyswitcher.AppScreen
import ru.obnoro.proxyswitcher.ProxySwitcherApp
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl
import ru.obnoro.proxyswitcher.engine.ProxyVpnService
import ru.obnoro.proxyswitcher.engine.ShadowConnectionOwner
import ru.obnoro.proxyswitcher.engine.ShadowVpnBuilder
import standin.HttpsHost
import upstream.UpstreamProxyServer
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.Security
import kotlin.concurrent.thread

/**
 * The Connections and Diagnostics sections, tapped from the app's start during a session on the
 * stand-in engine; device apps' connections go through the session's TUN into the engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowConnectionOwner::class])
class ConnectionsScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            Security.addProvider(keystore.AndroidKeyStoreProvider())
            HttpsHost.keyStore()
        }

        /**
         * These uids are mapped to three app packages in session(), and open tags each connection
         * with one of them.
         */
        const val TELEGRAM = 10101
        const val CHROME = 10102
        const val VK = 10103
    }

    private val proxy = UpstreamProxyServer("socks5", 0, "alice", "s3cret", null, null)
    private val app get() = RuntimeEnvironment.getApplication() as ProxySwitcherApp
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    private lateinit var screen: AppScreen
    /**
     * Source ports start after 40000 and each open takes the next one, so every connection has its
     * own entry in ShadowConnectionOwner.uids.
     */
    private var sourcePort = 40000

    /** Three device apps; a saved profile on the stand-in proxy with Telegram and example.com in the rules, connected from the home screen's hero button. */
    @Before
    fun session() {
        ShadowVpnService.setPrepareResult(null)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setPackagesForUid(TELEGRAM, "org.telegram.messenger")
        shadowOf(app.packageManager).setPackagesForUid(CHROME, "com.android.chrome")
        shadowOf(app.packageManager).setPackagesForUid(VK, "com.vkontakte.android")
        // Cleared so that open reaches the service this test's session starts, not one left from
        // an earlier test.
        ProxyVpnService.activeInstance = null
        UpstreamProxyServer.startProbeSite()
        HttpsHost.startIpEcho()
        runBlocking {
            app.profileRepository.saveProxyProfile(
                ProxyProfile(name = "Stand-in", host = "localhost", port = proxy.port(), protocol = ProxyProtocol.Socks5, useTls = false, username = "alice"), "s3cret", true)
            app.profileRepository.findRuleProfile("org.telegram.messenger", "example.com")
        }
        // The hero button is named for a screen reader by the session's status title.
        screen = AppScreen.start().tap("Не подключено")
        screen.await("Подключено · авторизация принята")
    }

    @After
    fun close() = proxy.close()

    /** A TCP connection that the app with this uid opens through the session's TUN to host:port, from a port of its own. */
    private fun open(uid: Int, host: String, port: Int = 443): Socket {
        // Mapping the source port to the uid is what lets the engine attribute the connection to
        // that app.
        ShadowConnectionOwner.uids[++sourcePort] = uid
        return ProxyVpnService.activeInstance!!.commandServer!!.openTcp(sourcePort, host, port)
    }

    @Test
    fun countsEachAppsTrafficUnderItsOwnerAndRoute() {
        // A site that answers each byte it gets with two.
        val site = ServerSocket(0, 8, InetAddress.getByName("cloudflare.com"))
        // Accepts until site.close makes accept throw, which runCatching absorbs. Each chunk of n
        // bytes read is written back twice.
        thread(isDaemon = true) {
            runCatching {
                while (true) site.accept().let { socket -> thread(isDaemon = true) { runCatching {
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = socket.getInputStream().read(buffer)
                        if (n < 0) break
                        repeat(2) { socket.getOutputStream().write(buffer, 0, n) }
                    }
                } } }
            }
        }
        for ((uid, size) in listOf(TELEGRAM to 2048, CHROME to 512)) {
            val socket = open(uid, "cloudflare.com", site.localPort)
            socket.getOutputStream().write(ByteArray(size))
            // readNBytes blocks until all 2 × size bytes have come back, so both transfers are
            // complete before the screen is read.
            assertEquals(2 * size, socket.getInputStream().readNBytes(2 * size).size)
        }
        // Totals count 1 KB as 1024 bytes: up is 2048 + 512 = 2560 bytes, shown as 2.5 KB, and
        // down is 4096 + 1024 = 5120, shown as 5.0 KB. Per row, the first app has 4.0 KB down and
        // 2.0 KB up on the proxy route, and the second has 1.0 KB down and 512 B up going direct.
        val list = screen.tap("Соединения").tap("Все").await("Сеанс: ↑ 2.5 КБ  ↓ 5.0 КБ")
        assertTrue(list, list.contains("org.telegram.messenger\ncloudflare.com:${site.localPort}\n● Прокси") && list.contains("↓ 4.0 КБ · ↑ 2.0 КБ")
            && list.contains("com.android.chrome\ncloudflare.com:${site.localPort}\n○ Напрямую") && list.contains("↓ 1.0 КБ · ↑ 512 Б"))
        site.close()
    }

    @Test
    fun liveListShowsTheEnginesConnectionsAndAppGroups() {
        open(TELEGRAM, "example.com")
        val chrome = open(CHROME, "cloudflare.com")
        screen.tap("Соединения").tap("Все")
        val list = screen.await("cloudflare.com:443")
        assertTrue(list, list.contains("example.com:443\n● Прокси\nПодключено") && list.contains("cloudflare.com:443\n○ Напрямую\nПодключено"))
        chrome.close()
        // After the direct connection closes, both rows stay listed but only one counts as active.
        // The app groups then show the direct group with 0 of 1 active and the proxy group with 1
        // of 1.
        screen.await("Показано: 2 из 2 · Активных: 1")
        val groups = screen.tap("По приложениям").text()
        assertTrue(groups, groups.contains("○ Напрямую · Активных: 0 / Всего: 1") && groups.contains("● Прокси · Активных: 1 / Всего: 1"))
    }

    @Test
    fun viewControlsFilterSearchPauseAndCopy() {
        open(TELEGRAM, "example.com")
        val chrome = open(CHROME, "cloudflare.com")
        // The section's first view lists the proxied connection but not the direct one.
        var shown = screen.tap("Соединения").await("example.com:443")
        assertFalse(shown, shown.contains("cloudflare.com:443"))
        shown = screen.tap("Напрямую").await("cloudflare.com:443")
        assertFalse(shown, shown.contains("\nexample.com:443"))
        chrome.close()
        // Filters combine: with the direct filter still on and only active rows shown, the closed
        // connection leaves 0 of 2 shown.
        screen.tap("Только активные").await("Показано: 0 из 2")
        // Tapping the active-only filter again turns it off before All and Pause are chosen; the
        // pause button then offers to continue.
        screen.tap("Только активные").tap("Все").tap("Пауза").await("Продолжить")
        open(VK, "cloudflare.com")
        // While paused the list stays frozen, so a connection opened now is still absent after 2.5
        // s and appears only once the view continues.
        Thread.sleep(2500)
        assertFalse(screen.text().contains("com.vkontakte.android"))
        screen.tap("Продолжить").await("com.vkontakte.android")
        screen.type("Поиск по приложению, домену, маршруту…", "vkontakte").await("Показано: 1 из 3")
        screen.tap("copy")
        screen.await("Адрес цели скопирован: cloudflare.com:443")
        assertEquals("cloudflare.com:443", clipboard)
    }

    @Test
    fun addsAConnectionsDomainAndAppToTheProxyRules() {
        open(CHROME, "cloudflare.com")
        screen.tap("Соединения").tap("Напрямую").await("cloudflare.com:443")
        // Both actions work on the listed direct connection. The test then reads the active rule
        // profile to check that its domain and package were added.
        screen.tap("+ Домен в прокси").await("Домен cloudflare.com добавлен в прокси.")
        screen.tap("+ Приложение в прокси").await("добавлено в прокси.")
        val rules = (app.profileRepository as ProfileRepositoryImpl).activeRuleProfileStore.value.settings
        assertTrue(rules.toString(), rules.domains.contains("cloudflare.com") && rules.androidPackages.contains("com.android.chrome"))
    }

    @Test
    fun logListShowsProblemsOnlyAndClears() {
        // The upstream proxy can't reach the port: the gateway logs a problem.
        runCatching { open(TELEGRAM, "example.com", 9) }
        screen.tap("Диагностика").await("Прокси не открыл example.com:9")
        val problems = screen.tap("Только ошибки").text()
        assertTrue(problems, problems.contains("Прокси не открыл example.com:9") && !problems.contains("sing-box started"))
        // Clearing empties the screen's log, which then shows its empty-log message without the
        // earlier problem.
        val cleared = screen.tap("Очистить экран").await("Экран журнала очищен.")
        assertTrue(cleared, cleared.contains("Журнал событий пуст.") && !cleared.contains("Прокси не открыл"))
    }

    @Test
    fun copiesTheDiagnosticsReport() {
        screen.tap("Диагностика").tap("Скопировать диагностику")
        assertTrue(clipboard, clipboard.startsWith("ProxySwitcher 1.0.1 (sing-box 1.14.3, Android)")
            && clipboard.contains("Состояние: Подключено: Stand-in") && clipboard.contains("[Info] sing-box started"))
    }

    @Test
    fun sharesTheDiagnosticsFileThroughTheFileProvider() {
        // Sharing starts a chooser whose EXTRA_INTENT is the send intent. Its stream is a content
        // URI under the app's file provider authority, and the exported file is JSON holding the
        // phase and tagged log lines.
        val send = screen.tap("Диагностика").tap("Поделиться логом").nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("ru.obnoro.proxyswitcher.fileprovider", stream.authority)
        val export = app.contentResolver.openInputStream(stream)!!.reader().readText()
        assertTrue(export, export.contains("\"phase\":\"connected\"") && export.contains("[INFO] core.line sing-box started"))
    }
}
