// Stand-in for androidx.compose.ui.graphics.Color under the obfuscated name a0.t_2: the boxed value class
// (field a), equals (c), toString (i), copy(alpha) (b), constants b Black, c and d White, e Gray, f Transparent, g Unspecified.
package a0;

public final class t_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Black;
    public static final long c = androidx.compose.ui.graphics.ColorKt.White;
    public static final long d = androidx.compose.ui.graphics.ColorKt.White;
    public static final long e = androidx.compose.ui.graphics.ColorKt.Gray;
    public static final long f = androidx.compose.ui.graphics.ColorKt.Transparent;
    public static final long g = androidx.compose.ui.graphics.ColorKt.Unspecified;
    /** Color's companion hash seed: Long.hashCode of the value is folded in by the callers. */
    public static final int h = 0;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    public static boolean c(long x, long y) {
        return x == y;
    }

    public static String i(long color) {
        return androidx.compose.ui.graphics.ColorKt.toString(color);
    }

    /** copy(alpha) in the order alpha, color */
    public static long b(float alpha, long color) {
        return androidx.compose.ui.graphics.ColorKt.copy(color, alpha);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
