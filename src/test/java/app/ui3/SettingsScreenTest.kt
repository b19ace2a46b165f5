/*
 * Drives the System section of the started app under Robolectric, checking what each control shows
 * and what it writes to files or sends as intents. @BeforeClass starts UpdateFiles once for the
 * whole class, so the update check has a server to answer. pick pairs a tap with a synthetic
 * picker result, so backup and restore run end to end through real files.
 */
package app.ui3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.bento.AppComponents
import java.io.File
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
import standin.UpdateFiles

/** J46-J54 from the System section of the started app, with the update server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            UpdateFiles.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call starts a fresh screen; a second start within one test shows what a new launch
     * would load.
     */
    private fun settings() = AppScreen.start().tap("Система")

    /** Taps the button, then answers the picker it opens with the file, as the system would. */
    private fun pick(app: AppScreen, button: String, file: File) =
        app.tap(button).nextStarted().also { app.answer(it, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }

    @Test
    fun darkThemeRepaintsAtOnceAndAutoConnectIsStoredForTheNextStart() {
        val app = settings().tap("Тёмная тема").tap("Подключаться автоматически при запуске")
        app.await("[x] \nТёмная тема")
        val title = ArrayList<View>().also { app.activity.window.decorView.findViewsWithText(it, "Оформление и запуск", View.FIND_VIEWS_WITH_TEXT) }
        // ushr 32 keeps the upper 32 bits of the palette value, which must equal the section
        // title's text colour once dark theme is on.
        assertEquals((AppComponents.darkColors.ink ushr 32).toInt(), (title[0] as TextView).currentTextColor)
        // A fresh start must still show auto-connect ticked, and the JSON on disk must hold the
        // flag set to true.
        AppScreen.start().tap("Система").await("[x] \nПодключаться автоматически при запуске")
        assertTrue(File(context.filesDir, "profiles/startup.json").readText().contains("\"autoConnectAfterLogon\": true"))
        // A boot broadcast aimed at this package triggers auto-connect. With no VPN permission
        // granted, the diagnostics screen reports the skip.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        AppScreen.start().tap("Диагностика").await("Автоподключение пропущено: нет разрешения Android VPN.")
    }

    @Test
    fun alwaysOnVpnButtonOpensTheSystemVpnSettings() {
        assertEquals(Settings.ACTION_VPN_SETTINGS, settings().tap("Настройки Постоянного VPN Android").nextStarted().action)
    }

    /** J46, and J47-J49 as far as they go: the unsigned envelope is refused, so no offer, install or prompt shows. */
    @Test
    fun manualCheckReportsTheRefusedEnvelopeAndOffersNoInstall() {
        val shown = settings().tap("Проверить обновления")
            .await("Не удалось проверить обновления. Подключение прокси продолжает работать; повторите проверку вручную.")
        // The screen text is used as the assertion message, so a failure shows what was on screen.
        assertFalse(shown, shown.contains("Установить обновление") || shown.contains("Доступно обновление"))
    }

    @Test
    fun whatsNewShowsTheBuiltInChangelogUntilClosed() {
        val app = settings().tap("Что нового")
        assertTrue(app.await("Что нового в ProxySwitcher").contains("Версия 0.8.0\n    Устойчивость маршрутизации при смене сети"))
        assertFalse(app.tap("Понятно").text().contains("Что нового в ProxySwitcher"))
    }

    @Test
    fun licencesShowTheTextsShippedInAssets() {
        val app = settings().tap("Лицензии открытого ПО")
        val shown = app.await("=== sing-box (GPLv3+) ===\nCopyright (C) 2022 by nekohasekai")
        assertTrue(shown, shown.contains("GNU GENERAL PUBLIC LICENSE\n                       Version 3, 29 June 2007"))
        assertFalse(app.tap("Закрыть").text().contains("=== sing-box"))
    }

    @Test
    fun backupIsSavedThroughThePickerAndRestoredFromIt() {
        val app = settings()
        val file = File(context.cacheDir, "backup.json")
        val create = pick(app, "Создать резервную копию", file)
        app.await("Резервная копия успешно сохранена.")
        // The create-document intent suggests a name carrying eight digits.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("ProxySwitcher-backup-\\d{8}\\.json")))
        assertTrue(file.readText().startsWith("{\"format\":\"ProxySwitcher.Backup\",\"schemaVersion\":1,"))
        // Renaming the profile inside the saved file shows that restore read the file: the prompt
        // afterwards names «Офис».
        file.writeText(file.readText().replace("\"name\":\"Новый прокси\"", "\"name\":\"Офис\""))
        pick(app, "Восстановить из копии", file)
        app.await("Профили и наборы правил восстановлены из резервной копии.")
        app.await("Будет подключён профиль «Офис».")
    }
}
