package app.proxy.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import java.io.File
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.obnoro.proxyswitcher.AppScreen
import upstream.UpstreamProxyServer

/** The Proxies section (J22–J30), driven from the app's start by typing into and tapping its views. */
@RunWith(RobolectricTestRunner::class)
// The JDK's TLS, whose trust store (the stand-in hosts' key pair) the probe's check of example.com uses.
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProxyEditorScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() {
            Security.addProvider(keystore.AndroidKeyStoreProvider())
        }
    }

    private fun proxies() = AppScreen.start().tap("Прокси")

    private fun AppScreen.fill(name: String, host: String) = type("Например: Нидерланды", name).type("proxy.example.com", host)

    @Test
    fun everyFieldEdits() {
        val shown = proxies().fill("Офис", "proxy.test").tap("HTTP").tap("SOCKS5").tap("Шифрование TLS до прокси")
            .tap("Не указана").tap("Германия").type("username", "alice").tap("Сохранить пароль на устройстве")
            .type("••••••••", "s3cret").tap("Показать пароль")
            .tap("Дополнительно").tap("Пускать подключение к прокси через VPN").text()
        for (part in listOf("[field 443: 1080]", "[x] \nШифрование TLS", "Включайте только если", "Германия (DE)", "[field username: alice]",
                "[field ••••••••: s3cret]", "Скрыть пароль", "[x] \nСохранить пароль", "[x] \nПускать подключение", "Есть несохранённые изменения")) {
            assertTrue(part + " in\n" + shown, shown.contains(part))
        }
    }

    @Test
    fun saveChecksHostAndPortThenSaves() {
        val app = proxies().fill("Офис", " ").tap("Сохранить профиль")
        // Nothing saved: the list still shows the profile as it was.
        assertTrue(app.await("Укажите адрес прокси-сервера (IP или домен).").contains("Новый прокси\n  Сервер не указан"))
        app.type("proxy.example.com", "proxy.test").type("443", "70000").tap("Сохранить профиль")
        app.await("Порт прокси должен быть в диапазоне от 1 до 65535.")
        app.type("443", "3128").tap("Сохранить профиль").await("Профиль «Офис» сохранён.")
    }

    @Test
    fun createCloneAndDeleteWithConfirmation() {
        val app = proxies().tap("+ Создать")
        app.await("Создан новый профиль прокси.")
        app.tap("Клонировать").await("Новый прокси — копия")
        app.tap("Удалить").await("Удалить профиль")
        app.tap("Удалить").await("Профиль удалён.")
        assertFalse(app.text().contains("Новый прокси — копия"))
        // One tap at a time, as a user taps, up to 64 profiles; the next is refused with its message.
        for (count in 3..64) {
            app.tap("+ Создать")
            repeat(3000) { if (app.text().split("Сервер не указан").size - 1 < count) Thread.sleep(10) }
        }
        app.tap("+ Создать").await("Допускается не более 64 профилей.")
    }

    @Test
    fun pastedLineFillsTheForm() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("proxy", "socks5://alice:s3cret@proxy.test:1080"))
        val shown = proxies().tap("Вставить из буфера").await("Строка прокси распознана")
        assertTrue(shown, shown.contains("[field proxy.example.com: proxy.test]") && shown.contains("[field 443: 1080]")
                && shown.contains("[field username: alice]"))
    }

    @Test
    fun selectingFromTheListLoadsTheProfile() {
        val app = proxies().fill("Офис", "proxy.test").tap("Сохранить профиль")
        app.await("Профиль «Офис» сохранён.")
        app.tap("+ Создать").await("[field Например: Нидерланды: Новый прокси]")
        app.tap("Офис")
        app.await("[field proxy.example.com: proxy.test]")
    }

    @Test
    fun probeReachesTheSiteThroughTheProxy() {
        UpstreamProxyServer.startProbeSite()
        UpstreamProxyServer("http", 0, "", "", null, null).use { proxy ->
            val app = proxies().fill("Офис", "127.0.0.1").tap("HTTP").type("443", proxy.port().toString())
            app.tap("Проверить подключение").await("Проверка пройдена")
        }
    }

    @Test
    fun savedPasswordIsFilledBackIn() {
        proxies().fill("Офис", "proxy.test").type("username", "alice").type("••••••••", "s3cret")
            .tap("Сохранить профиль").await("Профиль «Офис» сохранён.")
        proxies().await("[field ••••••••: ••••••]")
    }

    @Test
    fun eyeIconShowsThePassword() {
        val app = proxies().type("••••••••", "s3cret")
        assertTrue(app.text(), app.text().contains("[field ••••••••: ••••••]"))
        val shown = app.tap("Показать пароль").text()
        assertTrue(shown, shown.contains("[field ••••••••: s3cret]"))
    }

    @Test
    fun exportWritesTheProfileToTheChosenFile() {
        val app = proxies().fill("Офис", "proxy.test").tap("Сохранить профиль")
        app.await("Профиль «Офис» сохранён.")
        val picker = app.tap("Экспорт…").nextStarted()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("ProxySwitcher-Офис.json", picker.getStringExtra(Intent.EXTRA_TITLE))
        val file = File.createTempFile("export", ".json")
        app.answer(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))).await("Профиль экспортирован в JSON")
        assertTrue(file.readText().contains("\"host\":\"proxy.test\""))
    }

    @Test
    fun importAddsTheProfileFromTheChosenFile() {
        val file = File.createTempFile("import", ".json")
        file.writeText("""{"format":"ProxySwitcher.Profile","schemaVersion":1,"name":"Берлин","host":"berlin.test","port":1080,"settings":{}}""")
        val app = proxies()
        val picker = app.tap("Импорт…").nextStarted()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        app.answer(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))).await("Профиль «Берлин» успешно импортирован.")
        assertTrue(app.text().contains("[field proxy.example.com: berlin.test]"))
    }
}
