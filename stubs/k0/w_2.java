// Stand-in for androidx.compose.ui.input.pointer's pointerInput under the obfuscated name k0.w_2 (a): gestures are the
// Views' own here, so the modifier is dropped.
package k0;

public final class w_2 {
    private w_2() {
    }

    public static androidx.compose.ui.Modifier a(Object modifier, Object key, Object block) {
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }
}
