// Stand-in for androidx.compose.material3.CheckboxColors under the obfuscated name E.F_2 (twelve colors a..l).
package E;

public class F_2 {
    public final long a, b, c, d, e, f, g, h, i, j, k, l;

    public F_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /**
     * These are fixed colors for any theme, while material3's CheckboxDefaults.colors reads its
     * colors from the color scheme.
     */
    public static F_2 defaults() {
        long on = androidx.compose.ui.graphics.ColorKt.Color(0xFF6750A4L);
        long white = androidx.compose.ui.graphics.ColorKt.White;
        long gray = androidx.compose.ui.graphics.ColorKt.Gray;
        return new F_2(white, 0L, on, 0L, gray, gray, gray, on, gray, gray, gray, gray);
    }
}
