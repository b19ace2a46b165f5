// Stand-in for androidx.compose.ui.graphics.RectangleShape (shape) and an empty BorderStroke (defaultBorder) under the name graphics.ColorUtils.
package graphics;

public final class ColorUtils {
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;
    public static final n.u_2 defaultBorder = new n.u_2(0f, 0L);

    private ColorUtils() {
    }
}
