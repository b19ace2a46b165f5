package ru.obnoro.proxyswitcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start: launches the manifest's launcher activity (MainActivity, with ProxySwitcherApp as the
 * application) and prints what its screen shows, as text. README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String screen(MainActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ComposeView.describe(activity.getWindow().getDecorView());
    }

    /** Taps the last clickable view that shows the text (the navigation sits below the content). */
    private static void tap(MainActivity activity, String text) {
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, found[0] != null);
        View v = found[0];
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void find(View v, String text, View[] found) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            found[0] = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    @Test
    public void launcherActivityShowsTheHomeScreen() {
        String home = screen(start());
        System.out.println(home);
        assertTrue(home, home.contains("Подключить") && home.contains("Главная"));
    }

    @Test
    public void everySectionOpensFromTheNavigation() {
        MainActivity activity = start();
        String[][] sections = {
            {"Прокси", "Новый прокси"}, {"Правила", "Мои правила"}, {"Библиотека", "Библиотека сервисов"},
            {"Соединения", "Поиск по приложению"}, {"Диагностика", "Диагностика и журнал"}, {"Система", "Проверить"},
            {"Главная", "Подключить"},
        };
        for (String[] section : sections) {
            tap(activity, section[0]);
            String shown = screen(activity);
            System.out.println("== " + section[0] + "\n" + shown);
            assertTrue(section[0] + ":\n" + shown, shown.contains(section[1]));
        }
    }

    @Test
    public void diagnosticsShareSendsTheExportThroughTheFileProvider() throws Exception {
        MainActivity activity = start();
        tap(activity, "Диагностика");
        screen(activity);
        tap(activity, "Поделиться логом");
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            screen(activity);
            started = Shadows.shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertTrue("no share started", started != null);
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), "content".equals(stream.getScheme())
                && "ru.obnoro.proxyswitcher.fileprovider".equals(stream.getAuthority()));
    }
}
