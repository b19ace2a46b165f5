// Stand-in for an R8 horizontally merged static class (obfuscated Z.g): kotlinx.serialization JsonObjectBuilder put calls, CoroutineContext.Element's default get/plus/minusKey, Compose BorderStroke, LazyColumn/LazyRow, a map label and KeyEventType equality, and the app's IPv4/IPv6 parsers.
package Z;

import app.ui.ComposeHelpers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class g_2 {
    private g_2() {
    }

    public static JsonElement E0(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement D0(JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement C0(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    /** KeyEventType equality. */
    public static boolean j0(int first, int second) {
        return first == second;
    }

    public static int[] x0(String host) {
        return ComposeHelpers.parseIPv4(host);
    }

    public static int[] y0(String host) {
        return ComposeHelpers.parseIPv6(host);
    }

    /** CoroutineContext.Element's default get: the element itself when the key is its own. */
    public static s1.g_2 k0(s1.g_2 element, s1.h_2 key) {
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /** CoroutineContext's default plus. */
    public static s1.i_2 z0(s1.i_2 context, s1.i_2 other) {
        return s1.i_2.of(CoroutineContext.DefaultImpls.plus(context, other));
    }

    /** CoroutineContext.Element's default minusKey: empty when the key is its own. */
    public static s1.i_2 t0(s1.g_2 element, s1.h_2 key) {
        return Intrinsics.areEqual(element.getKey(), key) ? s1.i_2.of(EmptyCoroutineContext.INSTANCE) : element;
    }

    /** BorderStroke(width.dp, color). */
    public static n.u_2 b(float width, long color) {
        return new n.u_2(width, color);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void h(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void j(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** A small map label: Text(text, modifier, color, fontSize = 11.sp). */
    public static void k(String text, long color, Object modifier, Object composer, int changed) {
        androidx.compose.material3.TextKt.Text(text, modifier, color, i0.c_2.E(11), null, null, null, 0L, null, null, 0L, 0,
                true, 1, 1, null, null, composer, 0, 0, 0);
    }
}
