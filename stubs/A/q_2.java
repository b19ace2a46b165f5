// Stand-in for an R8 outline class (obfuscated A.q): shared string-concatenation and hashCode steps, the composite-key-hash step of Compose layout nodes, and a run of Compose Key(nativeKeyCode) calls.
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
    private q_2() {
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static String f(int count, String prefix) {
        return prefix + count;
    }

    public static String g(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String h(String prefix, Object value) {
        return prefix + value;
    }

    public static String i(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Builds five Compose Keys and drops them (the key table's unnamed entries). */
    public static void p(int first, int second, int third, int fourth, int fifth) {
        Z0.g_2.f(first);
        Z0.g_2.f(second);
        Z0.g_2.f(third);
        Z0.g_2.f(fourth);
        Z0.g_2.f(fifth);
    }

    /** The composite-key-hash step of a layout node: remember the hash and write it to the node. */
    public static void q(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Row(horizontalArrangement = spacedBy(spacing.dp), verticalAlignment)'s measure policy. */
    public static MeasurePolicy o(float spacing, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.row(Arrangement.spacedBy(spacing), verticalAlignment);
    }

    /** Ends a DrawContext's save/transform block and puts back the size saved before it. */
    public static void s(F0.o_2 drawContext, long savedSize) {
        drawContext.restore(savedSize);
    }
}
