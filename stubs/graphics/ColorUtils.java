// Stand-in for androidx.compose.ui.graphics.RectangleShape under the name graphics.ColorUtils.
package graphics;

public final class ColorUtils {
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;
    public static final androidx.compose.foundation.shape.RoundedCornerShape defaultBorder = androidx.compose.foundation.shape.RoundedCornerShape.Rectangle;

    private ColorUtils() {
    }
}
