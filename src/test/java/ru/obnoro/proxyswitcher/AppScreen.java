package ru.obnoro.proxyswitcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

/**
 * Drives the app as a user does, from README's start: launches the manifest's launcher activity,
 * reads its screen as text, taps what shows a text, types into the field with a hint, and plays the
 * system's part (starts the services the app asks for) while it waits.
 */
public final class AppScreen {
    public final MainActivity activity;

    private AppScreen(MainActivity activity) {
        this.activity = activity;
    }

    public static AppScreen start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppScreen app = new AppScreen(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
        app.text();
        return app;
    }

    /** What the screen shows now, as text. */
    public String text() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ComposeView.describe(activity.getWindow().getDecorView());
    }

    /** Taps the button (or icon) a screen reader names with the text, else the last clickable view that shows it (the navigation and dialogs sit last). */
    public AppScreen tap(String text) {
        View[] named = new View[1];
        find(activity.getWindow().getDecorView(), v -> text.equals(String.valueOf(v.getContentDescription())), named);
        View v = named[0] != null ? named[0] : find(text, TextView.class);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("nothing to tap at " + text, v != null);
        // A disabled control takes no tap.
        if (v.isEnabled()) {
            v.performClick();
        }
        text();
        return this;
    }

    /** Types into the last field whose hint (label or placeholder) is the text, as a keyboard would. */
    public AppScreen type(String hint, String value) {
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), v -> v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint())), found);
        assertTrue("no field " + hint + " in\n" + text(), found[0] != null);
        ((EditText) found[0]).setText(value);
        text();
        return this;
    }

    /** Waits up to 30 s for the screen to show the text, starting the services the app asks for. */
    public String await(String shown) {
        long deadline = System.currentTimeMillis() + 30_000;
        String now = text();
        while (!now.contains(shown)) {
            assertTrue("waiting for " + shown + " in\n" + now, System.currentTimeMillis() < deadline);
            serve();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            now = text();
        }
        return now;
    }

    /** The system's part: a service the app started runs. */
    public void serve() {
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null && ProxyVpnService.class.getName().equals(service.getComponent().getClassName())) {
            Robolectric.buildService(ProxyVpnService.class, service).create().startCommand(0, 1);
        }
    }

    /** The next activity the app started (a picker, a share sheet, settings), waiting up to 30 s. */
    public Intent nextStarted() {
        long deadline = System.currentTimeMillis() + 30_000;
        Intent started;
        while ((started = Shadows.shadowOf(activity).getNextStartedActivity()) == null) {
            assertTrue("nothing started", System.currentTimeMillis() < deadline);
            text();
            serve();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return started;
    }

    /** Answers an activity the app started for a result, as the system would. */
    public AppScreen answer(Intent started, int resultCode, Intent data) {
        Shadows.shadowOf(activity).receiveResult(started, resultCode, data);
        text();
        return this;
    }

    private View find(String text, Class<?> kind) {
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), v -> kind.isInstance(v) && text.contentEquals(((TextView) v).getText()), found);
        assertTrue("no view shows " + text + " in\n" + text(), found[0] != null);
        return found[0];
    }

    private static void find(View v, java.util.function.Predicate<View> match, View[] found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(v)) {
            found[0] = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), match, found);
            }
        }
    }
}
