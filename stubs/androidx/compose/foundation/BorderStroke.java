// Stand-in for androidx.compose.foundation.BorderStroke: a border width in dp and its color.
package androidx.compose.foundation;

public class BorderStroke implements app.graphics.BorderStroke, style.BorderStroke, foundation.BorderStroke, stroke.BorderSpec {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }

    /** BorderStroke(width, brush): a SolidColor brush gives its color. */
    public BorderStroke(float width, Object brush) {
        this(width, brush instanceof androidx.compose.ui.graphics.SolidColor ? ((androidx.compose.ui.graphics.SolidColor) brush).value : 16L);
    }

    public androidx.compose.ui.Modifier.Element element() {
        return new androidx.compose.ui.Modifier.Element("border", null, color, width);
    }
}
