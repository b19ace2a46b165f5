// Stand-in for androidx.compose.ui.graphics' merged statics under the obfuscated name a0.I_2: Path() (h),
// Color(long) (d), RectangleShape (a_2), Rect.toAndroidRect (y).
package a0;

public final class I_2 {
    public static final androidx.compose.foundation.shape.RoundedCornerShape a_2 = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;

    private I_2() {
    }

    public static a0.i_2 h() {
        return new a0.i_2();
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static android.graphics.Rect y(Z.d_2 r) {
        return new android.graphics.Rect((int) r.a_2, (int) r.b, (int) r.c, (int) r.d);
    }
}
