// Stand-in for androidx.compose.ui.text.TextStyle: the parts the renderer shows (color, size, weight).
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontWeight;

public class TextStyle {
    /** Packed Compose color; 16 (Unspecified) when the style sets none. */
    public final long color;
    /** Size in sp; 0 when the style sets none. */
    public final float fontSize;
    public final FontWeight fontWeight;
    /** A FontFamily, or null for the default. */
    public Object fontFamily;

    public TextStyle(long color, float fontSize, FontWeight fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    public long getColor() {
        return color;
    }

    public FontWeight getFontWeight() {
        return fontWeight;
    }
}
