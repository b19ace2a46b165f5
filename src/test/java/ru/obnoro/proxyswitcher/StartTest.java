package ru.obnoro.proxyswitcher;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the manifest's launcher activity (MainActivity, with ProxySwitcherApp as the
 * application) and prints what its screen shows, as text. README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityShowsTheHomeScreen() {
        String home = AppScreen.start().text();
        System.out.println(home);
        assertTrue(home, home.contains("Подключить") && home.contains("Главная"));
    }

    @Test
    public void everySectionOpensFromTheNavigation() {
        AppScreen app = AppScreen.start();
        String[][] sections = {
            {"Прокси", "Новый прокси"}, {"Правила", "Мои правила"}, {"Библиотека", "Библиотека сервисов"},
            {"Соединения", "Поиск по приложению"}, {"Диагностика", "Диагностика и журнал"}, {"Система", "Проверить"},
            {"Главная", "Подключить"},
        };
        for (String[] section : sections) {
            String shown = app.tap(section[0]).text();
            System.out.println("== " + section[0] + "\n" + shown);
            assertTrue(section[0] + ":\n" + shown, shown.contains(section[1]));
        }
    }
}
