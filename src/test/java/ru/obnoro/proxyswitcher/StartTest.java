package ru.obnoro.proxyswitcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity (MainActivity, with ProxySwitcherApp as the
 * application) and prints what its screen shows, as text. README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityShowsTheHomeScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        String screen = ComposeView.describe(activity.getWindow().getDecorView());
        System.out.println(screen);
        assertTrue(screen, screen.contains("Главная"));
    }
}
