package androidx.compose.ui.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeViewTest {

    private static void text(Object text, Composer composer) {
        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, -2);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void stateChangeFromClickRendersAgain() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function0<Unit> content = () -> {
            Composer composer = ComposablesKt.getCurrentComposer();
            H.c0_2 count = EffectsKt.rememberState(composer, 0);
            text("Count " + count.getValue(), composer);
            Function0<Unit> onClick = () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            };
            Function3<Object, Object, Object, Unit> label = (scope, c, changed) -> {
                text("Add", (Composer) c);
                return Unit.INSTANCE;
            };
            ButtonKt.button(onClick, null, true, label, composer);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, content);
        View root = activity.findViewById(android.R.id.content);
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        assertEquals(List.of("Count 0", "Add"), shown);

        ((View) find(root, "Add").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        shown.clear();
        texts(root, shown);
        assertEquals(List.of("Count 1", "Add"), shown);
    }
}
