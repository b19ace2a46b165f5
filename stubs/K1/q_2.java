// Stand-in for an R8 horizontally merged static class (obfuscated K1.q): kotlin.ranges coerceIn/coerceAtMost, ContextCompat.checkSelfPermission, Compose Modifier.clip, a material icon (as a placeholder shape) and icon holders.
package K1;

import android.content.Context;
import android.os.Process;
import androidx.compose.foundation.layout.Modifiers;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

public final class q_2 {
    private q_2() {
    }

    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int t(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double r(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float q(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int m(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Modifier.clip(shape): the renderer draws rounded corners from background and border, so the clip itself adds nothing. */
    public static Modifier n(Object modifier, Object shape) {
        return Modifiers.same(modifier);
    }

    /** Cached icon holders (ImageVectors built on first use by their callers). */
    public static f0.f_2 e;
    public static f0.f_2 d;
    private static f0.f_2 check;

    /** Icons.Filled.Check (a placeholder shape: a tick). */
    public static f0.f_2 C() {
        if (check == null) {
            check = i0.c_2.polygon("Filled.Check", 4, 12, 6, 10, 10, 14, 18, 6, 20, 8, 10, 18);
        }
        return check;
    }
}
