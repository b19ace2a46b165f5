/*
 * Drives the rules and library screens of the started app through Robolectric, checking both what
 * the window shows and what the profile repository stores. Before each test, four packages are
 * installed into the shadow package manager so the app picker has user and system apps to list.
 * Tests tap, type and toggle through AppScreen, then read rule sets back by name with set(). The
 * rules() and lib() helpers cut the screen text down to one section, so text from another part of
 * the window cannot satisfy an assertion.
 */
package app.proxy.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obnoro.proxyswitcher.AppScreen
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class RulesScreenTest {
    /** Installs apps as a device has them: user apps, a launchable system app and a background system one. */
    @Before
    fun installApps() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Each triple is package, label and ApplicationInfo flags: two packages carry FLAG_SYSTEM
        // and two carry none, which gives the picker's system-apps switch something to filter.
        for ((pkg, label, flags) in listOf(Triple("org.telegram.messenger", "Telegram", 0), Triple("com.example.notes", "Заметки", 0),
                Triple("com.android.camera", "Камера", ApplicationInfo.FLAG_SYSTEM), Triple("com.android.providers.downloads", "Загрузки", ApplicationInfo.FLAG_SYSTEM))) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
            })
            // Every package except the downloads provider gets a MAIN/LAUNCHER activity, so
            // exactly one system app has no launcher entry; picksInstalledAppsInTheSheet asserts
            // that this app stays hidden until system apps are shown.
            if (pkg != "com.android.providers.downloads") {
                val main = ComponentName(pkg, "$pkg.Main")
                pm.addActivityIfNotPresent(main)
                pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }

    /**
     * Flattens the view tree depth-first: the view itself comes first, then each child's subtree
     * in index order. A view that is not a ViewGroup yields a one-element list.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Flips the switch or checkbox that sits with the label (the nearest one around it). */
    private fun AppScreen.check(label: String, first: Boolean = false): AppScreen {
        // Only shown TextViews whose whole text equals the label count as matches, so partial
        // matches and views in hidden sections are skipped.
        val labels = views(activity.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == label }
        // When a label appears more than once, first takes the earliest match in tree order and
        // the default takes the latest. In editsAppsAndDomainsAndSavesTheSet, the first "Список"
        // toggle precedes the package text and the last precedes the domain text.
        var v: View = if (first) labels.first() else labels.last()
        // Climbs through the parents until the subtree holds a CompoundButton, so the toggle
        // clicked is the nearest one enclosing the label.
        while (views(v).none { it is CompoundButton }) v = v.parent as View
        views(v).first { it is CompoundButton }.performClick()
        text()
        return this
    }

    /**
     * This is a getter, so each access constructs a new ProfileRepositoryImpl on the application
     * context instead of keeping one instance across a test.
     */
    private val store get() = ProfileRepositoryImpl(RuntimeEnvironment.getApplication())
    /**
     * single throws if no rule set, or more than one, has that name, so each lookup also checks
     * that set names are unique.
     */
    private fun set(name: String) = store.ruleProfilesFlow.value.single { it.name == name }

    @Test
    fun editsAppsAndDomainsAndSavesTheSet() {
        // Types the new name «Работа» into the field showing «Мои правила»; every later
        // set("Работа") lookup depends on this rename.
        val app = AppScreen.start().tap("Правила").type("Мои правила", "Работа")
        app.check("Список", first = true).type("com.discord\norg.mozilla.firefox", "org.telegram.messenger\ncom.example.notes").check("Список", first = true)
        // Removing this chip leaves only org.telegram.messenger of the two packages typed above.
        app.tap("remove Заметки")
        app.check("Список").type("example.com\nhttps://news.ycombinator.com", "mail.example.net\nold.example.com").check("Список").tap("Удалить old.example.com")
        // QUICK finds the quick-add field. A URL with a scheme, mixed case and a path is stored as
        // the bare lower-case host news.example.org, while "bad domain!" is refused with the
        // domain hint.
        app.type(QUICK, "https://News.Example.org/path").tap("Добавить").type(QUICK, "bad domain!").tap("Добавить").await("Введите домен (example.com)")
        app.tap("Сохранить правила").await("Набор правил «Работа» сохранён.")
        // Packages come before domains in the saved list: one package remains, mail.example.net
        // survives after old.example.com was deleted, and the quick-added host comes last.
        assertEquals(listOf("org.telegram.messenger", "mail.example.net", "news.example.org"), set("Работа").settings.let { it.androidPackages + it.domains })
        // The lines com.app0 to com.app128 make 129 packages, one past the 128 limit, so the save
        // is refused.
        app.check("Список", first = true).type("com.discord\norg.mozilla.firefox", (0..128).joinToString("\n") { "com.app$it" }).tap("Сохранить правила")
        app.await("Превышен лимит приложений (128).")
        // The refused save leaves the stored package list exactly as the previous save left it.
        assertEquals(listOf("org.telegram.messenger"), set("Работа").settings.androidPackages)
    }

    @Test
    fun createsPicksAndDeletesSets() {
        val app = AppScreen.start().tap("Правила")
        // With only one set, no delete action is offered.
        assertFalse(app.rules().contains("Удалить"))
        app.tap("Создать набор").await("Создан набор правил «Новые правила».")
        // Picks the default set, then taps delete twice, the second tap confirming. The deletion
        // is refused because a connection profile still uses that set.
        app.tap("Новые правила  ▾").tap("✓ Мои правила").tap("Удалить").tap("Удалить").await("Этот профиль правил используется подключениями.")
        app.tap("Мои правила  ▾").tap("Новые правила").tap("Удалить")
        assertTrue(app.text().contains("Набор правил «Новые правила» будет удалён."))
        app.tap("Удалить").await("Набор правил удалён.")
        assertEquals(listOf("Мои правила"), store.ruleProfilesFlow.value.map { it.name })
        // After the deletion, the picker counts one set again.
        assertTrue(app.rules().contains("Выбрать набор (1)"))
    }

    @Test
    fun bindsTheSetToTheActiveProxy() {
        val app = AppScreen.start().tap("Правила").tap("Создать набор")
        app.await("Создан набор правил «Новые правила».")
        assertTrue(app.rules().contains("Не привязан к текущему прокси"))
        app.tap("Связать с текущим прокси").await("Набор правил связан с активным профилем прокси.")
        assertTrue(app.rules().contains("Активен для «Новый прокси»"))
        // Binding stores the set's id as the default proxy profile's rulesProfileId.
        assertEquals(set("Новые правила").id, store.defaultProfileFlow.value.rulesProfileId)
    }

    @Test
    fun picksInstalledAppsInTheSheet() {
        // Ticking an app and then cancelling the sheet must leave no app selected.
        val app = AppScreen.start().tap("Правила").tap("Выбрать приложения…").tap("Заметки").tap("Отмена")
        assertTrue(app.rules().contains("Пока не выбрано ни одного приложения"))
        app.tap("Выбрать приложения…")
        assertFalse(app.text().contains("Загрузки"))
        // Turning on system apps reveals the package that has no launcher entry, shown by its
        // package name.
        app.check("Показать системные приложения").await("com.android.providers.downloads")
        // The search "gram" matches part of a label or package name and leaves out the notes app.
        app.type("Поиск по названию или имени пакета…", "gram")
        assertFalse(app.text().contains("Заметки"))
        // The apply button counts the one ticked app. The save must finish before the repository
        // is read.
        app.tap("Telegram").tap("Применить (1)").tap("Сохранить правила").await("сохранён.")
        assertTrue(app.rules().contains("Telegram"))
        assertEquals(listOf("org.telegram.messenger"), set("Мои правила").settings.androidPackages)
    }

    @Test
    fun suppressesIpv6Dns() {
        val app = AppScreen.start().tap("Правила").check("Подавлять IPv6 DNS (AAAA) для выбранных правил")
        // The checked state is expected to appear on screen as the "[x] " marker, followed by a
        // line break and the label.
        app.await("[x] \nПодавлять IPv6 DNS")
        assertTrue(store.ui.value.suppressIpv6Dns)
    }

    @Test
    fun browsesTheLibraryBySearchCategoryAndTargetSet() {
        val app = AppScreen.start().tap("Правила").tap("Создать набор")
        app.await("Создан набор")
        app.tap("Библиотека").tap("Видео")
        // The video category filter shows a video preset and hides the messaging one.
        assertTrue(app.lib().let { it.contains("YouTube") && !it.contains("Telegram") })
        app.tap("Все").type("Поиск по названию сервиса или категории…", "gram")
        assertTrue(app.lib().let { it.contains("Instagram") && it.contains("Telegram") && !it.contains("Steam") })
        app.tap("Новые правила  ▾").tap("✓ Мои правила")
        // The status line reports autosave to the active proxy, and the target picker now shows
        // the set that was chosen.
        assertTrue(app.lib().let { it.contains("Автосохранение · активный прокси") && it.contains("Мои правила  ▾") })
    }

    @Test
    fun addsAndRemovesAPreset() {
        val app = AppScreen.start().tap("Библиотека").type("Поиск по названию сервиса или категории…", "steam").tap("Добавить")
        app.await("Добавлено")
        // Adding the preset merges both its domains and its app packages into the default set.
        assertTrue(set("Мои правила").settings.let { "steampowered.com" in it.domains && "com.valvesoftware.android.steam.community" in it.androidPackages })
        app.tap("Убрать").await("Не добавлено")
        // Both lists are empty again after removal, because the default set started with nothing
        // in it.
        assertTrue(set("Мои правила").settings.let { it.domains.isEmpty() && it.androidPackages.isEmpty() })
    }

    @Test
    fun blocksAPresetWithoutTheProxy() {
        val app = AppScreen.start().tap("Библиотека").type("Поиск по названию сервиса или категории…", "steam").check("Блокировать без прокси")
        app.await("[x] \nБлокировать без прокси")
        app.await("Защита без прокси")
        // Guarding a preset records its name in the target set's guardedPresets.
        assertEquals(listOf("Steam"), set("Мои правила").settings.guardedPresets)
        // After a new set is created, the library targets that set, so guarding again records the
        // preset in the new set's own list.
        app.tap("Правила").tap("Создать набор").await("Создан набор")
        app.tap("Библиотека").check("Блокировать без прокси").await("[x] \nБлокировать без прокси")
        assertEquals(listOf("Steam"), set("Новые правила").settings.guardedPresets)
    }

    /**
     * Keeps only the text between the rules heading and the doubled not-connected status. If
     * either marker is missing, that step keeps the whole text.
     */
    private fun AppScreen.rules() = text().substringBefore("Не подключено\nНе подключено").substringAfter("Правила маршрутизации")
    private fun AppScreen.lib() = text().substringBefore("Не подключено\nНе подключено").substringAfter("Библиотека сервисов")

    private companion object {
        // Placeholder of the quick-add domain field, used to locate it.
        const val QUICK = "example.com или https://..."
    }
}
