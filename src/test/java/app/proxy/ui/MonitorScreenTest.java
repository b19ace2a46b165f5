package app.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.ComposablesKt;
import app.model.ConnectionRecord;
import app.model.RouteFilter;
import app.model.TrafficSnapshot;
import app.ui3.ConnectionsUiState;
import app.ui3.ViewMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J20, J39, J40 on MonitorContent as the Connections section composes it (pending: comes in with MonitorScreenKt). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MonitorScreenTest {
    private final List<String> log = new ArrayList<>();
    private ComponentActivity activity;

    private B1.c_2 record(String name) {
        return value -> { log.add(name + "=" + value); return Unit.INSTANCE; };
    }

    private View show(ViewMode mode) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<ConnectionRecord> connections = List.of(
                new ConnectionRecord("1", "org.telegram", "Telegram", "api.telegram.org:443", "api.telegram.org", "proxy-out", "", "Подключено", 0L, null, 100, 2048, ""),
                new ConnectionRecord("2", "com.android.chrome", "Chrome", "1.2.3.4:80", "", "direct", "", "Завершено", 0L, 1L, 10, 20, ""));
        B1.a pause = () -> { log.add("pause"); return Unit.INSTANCE; };
        B1.e_2 addApp = (pkg, label) -> { log.add("app=" + pkg); return Unit.INSTANCE; };
        ComponentActivityKt.setContent(activity, null, () -> {
            MonitorScreenKt.MonitorContent(connections, List.of(), new TrafficSnapshot(), "", false,
                    new ConnectionsUiState(mode, RouteFilter.All, false, ""), () -> Unit.INSTANCE, record("view"), record("route"),
                    record("active"), record("query"), pause, addApp, record("domain"), record("notice"), T.n_2.a,
                    (H.p_2) ComposablesKt.getCurrentComposer(), 0, 0);
            return Unit.INSTANCE;
        });
        return activity.findViewById(android.R.id.content);
    }

    private static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, new ArrayList<>())) if (v instanceof TextView && !(v instanceof EditText)) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static void tap(View root, String text) {
        View v = null;
        for (View each : views(root, new ArrayList<>())) if (each instanceof TextView && ((TextView) each).getText().toString().equals(text)) { v = each; break; }
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveListShowsConnectionsAndAppGroups() {
        assertTrue(texts(show(ViewMode.AllConnections)).containsAll(List.of("Показано: 2 из 2 · Активных: 1 · Сеанс: ↑ 0 Б  ↓ 0 Б", "api.telegram.org:443", "● Прокси", "○ Напрямую")));
        assertTrue(texts(show(ViewMode.ByApp)).contains("○ Напрямую · Активных: 0 / Всего: 1"));
    }

    @Test
    public void filtersSearchPauseAndCopyReachTheirCallbacks() {
        View root = show(ViewMode.AllConnections);
        tap(root, "Пауза");
        tap(root, "Напрямую");
        tap(root, "По приложениям");
        for (View v : views(root, new ArrayList<>())) if (v instanceof EditText) ((EditText) v).setText("tele");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("pause", "route=DirectOnly", "view=ByApp", "query=tele"), log);
        for (View v : views(root, new ArrayList<>())) if (v.hasOnClickListeners() && texts(v).stream().allMatch(String::isEmpty)) v.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        assertEquals("1.2.3.4:80", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void addsTheConnectionsAppAndDomainToTheRules() {
        View root = show(ViewMode.AllConnections);
        tap(root, "+ Приложение в прокси");
        tap(root, "+ Домен в прокси");
        assertEquals(List.of("app=org.telegram", "domain=api.telegram.org"), log);
    }
}
