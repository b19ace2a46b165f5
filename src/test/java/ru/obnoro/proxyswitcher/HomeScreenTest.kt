package ru.obnoro.proxyswitcher

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager.PERMISSION_GRANTED
import kotlinx.coroutines.runBlocking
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
import ru.obnoro.proxyswitcher.engine.ProxyVpnService
import ru.obnoro.proxyswitcher.engine.ShadowVpnBuilder
import standin.HttpsHost
import upstream.UpstreamProxyServer
import java.security.Security

/** Home and the app frame: each job from README's start, by tapping the rendered views. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class HomeScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            Security.addProvider(keystore.AndroidKeyStoreProvider())
            HttpsHost.keyStore()
            // The echo and the lookup see this machine's loopback address; the stand-in's NAT rule makes it a public one.
            System.setProperty("standin.nat", "127.0.0.1=5.45.192.10")
            HttpsHost.startIpEcho()
            HttpsHost.startCountryLookup()
        }
    }

    // The hero button is named for a screen reader by the session's status title.
    private val connected = "Подключено · авторизация принята"
    private val disconnected = "Не подключено"

    @Before
    fun probeSite() {
        ProxyVpnService.activeInstance = null
        UpstreamProxyServer.startProbeSite()
    }

    private fun proxy(user: String = "") = UpstreamProxyServer("socks5", 0, user, "s3cret", null, null)

    /** The app started, with a SOCKS5 profile for the proxy (login optional) saved from the Proxies section, back on Home. */
    private fun started(proxy: UpstreamProxyServer, login: String = "") = AppScreen.start().tap("Прокси")
        .type("proxy.example.com", "localhost").type("443", "${proxy.port()}").tap("SOCKS5").tap("Шифрование TLS до прокси")
        .type("username", login).tap("Сохранить профиль").tap("Главная")

    /** The notification permission and the VPN consent were given before. */
    private fun allowed(app: AppScreen) = app.also {
        shadowOf(app.activity.application).grantPermissions(POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
    }

    private fun assertShows(app: AppScreen, vararg texts: String) = app.text().let { shown -> texts.forEach { assertTrue(shown, shown.contains(it)) } }

    @Test
    fun connectWithoutHostShowsItsMessageAndOpensProxies() {
        assertShows(AppScreen.start().tap(disconnected), "Сначала укажите и сохраните адрес прокси-сервера во вкладке «Прокси».", "Сохранить профиль")
    }

    @Test
    fun heroButtonAsksPermissionAndConsentThenConnectsAndDisconnects() {
        proxy().use { proxy ->
            val app = started(proxy).tap(disconnected)
            val ask = shadowOf(app.activity).lastRequestedPermission
            shadowOf(app.activity.application).grantPermissions(POST_NOTIFICATIONS)
            app.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
            val consent = app.nextStarted()
            // The user allows the VPN: from now on the system asks no more.
            ShadowVpnService.setPrepareResult(null)
            app.answer(consent, RESULT_OK, null).await(connected)
            assertTrue(app.tap(connected).await("Подключить").contains(disconnected))
        }
    }

    @Test
    fun passwordPromptConnectsAndRemembersThePassword() {
        proxy("alice").use { proxy ->
            val app = allowed(started(proxy, "alice")).tap(disconnected)
            assertShows(app, "Для логина «alice» требуется пароль прокси-сервера.")
            app.type("Введите пароль", "s3cret").tap("Сохранить пароль на устройстве").tap("Подключить").await(connected)
            app.tap(connected).await("Подключить")
            // Remembered: the next connect asks no more.
            app.tap(disconnected).await(connected)
        }
    }

    @Test
    fun profileSheetSelectsTheActiveProfile() {
        proxy().use { proxy ->
            val app = started(proxy).tap("Прокси").tap("+ Создать")
            app.await("Создан новый профиль прокси.")
            app.type("Например: Нидерланды", "Второй").type("proxy.example.com", "localhost").tap("Сохранить профиль").tap("Главная")
            assertShows(app.tap("Второй"), "Выберите прокси-сервер")
            val shown = app.tap("Новый прокси").text()
            assertTrue(shown, shown.contains("Новый прокси\n") && !shown.contains("Второй\n"))
        }
    }

    @Test
    fun allPhoneModeSwitchesOnlyWhileDisconnected() {
        proxy().use { proxy ->
            val app = allowed(started(proxy)).tap("Весь телефон через прокси")
            app.await("Весь телефон через прокси\n[x]")
            app.tap(disconnected).await(connected)
            app.tap("Весь телефон через прокси")
            assertShows(app, "Весь телефон через прокси\n[x]")
        }
    }

    @Test
    fun statusBarShowsTheSessionStatusUntilTheSystemRevokesTheVpn() {
        proxy().use { proxy ->
            val app = allowed(started(proxy)).tap(disconnected)
            // The status bar at the foot: the session's status text over its IPv6 badge.
            app.await("Подключено: Новый прокси\nТолько IPv4")
            ProxyVpnService.activeInstance!!.onRevoke()
            app.await("VPN отключён системой Android.\nТолько IPv4")
        }
    }

    @Test
    fun trafficCardShowsWhatTheMonitorReadsFromTheEngine() {
        proxy().use { proxy ->
            val app = allowed(started(proxy)).tap(disconnected)
            app.await(connected)
            assertTrue(app.tap("Соединения").await("Clash API 127.0.0.1:").contains("Сеанс: ↑ 0 Б  ↓ 0 Б"))
        }
    }

    @Test
    fun countersOpenRulesAndLibrary() {
        val app = AppScreen.start()
        assertShows(app.tap("Приложений: 0"), "Мои правила")
        // A service of the rule set blocked without proxy.
        runBlocking { (RuntimeEnvironment.getApplication() as ProxySwitcherApp).profileRepository.loadRuleProfile("Telegram", true, null) }
        assertShows(app.tap("Главная").tap("Защита без прокси: 1"), "Библиотека сервисов")
    }

    @Test
    fun navigationOpensSectionsInCompactAndWideLayouts() {
        val app = AppScreen.start()
        assertShows(app.tap("Библиотека"), "Библиотека сервисов")
        RuntimeEnvironment.setQualifiers("+w900dp")
        // The wide layout's side navigation names the sections in full.
        assertShows(app.tap("Главная").tap("Прокси-серверы"), "Сохранить профиль")
    }

    @Test
    fun homeShowsTheDeviceCountryAndRefreshesItAndTheExitIp() {
        proxy().use { proxy ->
            // No exit address is known before the first connection.
            val app = allowed(started(proxy)).also { assertShows(it, "Внешний IP\n—") }.tap(disconnected)
            assertShows(app.also { it.await("Внешний IP\n5.45.192.10") }, "Устройство: Российская Федерация (RU)")
            // The network's public address changes; the refresh shows the new one.
            System.setProperty("standin.nat", "127.0.0.1=46.4.0.1")
            app.tap("Обновить").await("Внешний IP\n46.4.0.1")
            // The device-country refresh in the editor's advanced block shows the new country there and on Home.
            app.tap("Прокси").tap("Дополнительно").tap("Обновить").await("Страна устройства на карте\nГермания (DE)")
            assertShows(app.tap("Главная"), "Устройство: Германия (DE)")
            System.setProperty("standin.nat", "127.0.0.1=5.45.192.10")
        }
    }
}
