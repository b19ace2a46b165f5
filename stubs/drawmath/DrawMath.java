// Stand-in for androidx.compose.ui.geometry.Offset(x, y) and a rounding helper under the name drawmath.DrawMath.
package drawmath;

public final class DrawMath {
    private DrawMath() {
    }

    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.Geometry.pack(x, y);
    }

    public static float roundFloat(float v) {
        return Math.round(v);
    }
}
