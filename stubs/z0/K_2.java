// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name z0.K_2 (the class every style is made as).
package z0;

public class K_2 extends text.TextStyling {
    public K_2(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }

    /** TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, a, b, mask): a copy with
     * what is given (unmasked) replaced: color (bit 0), size (bit 1), weight (bit 2), family (bit 5). */
    public static K_2 a(K_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight,
            Object a7, Object a8, int mask) {
        float size = androidx.compose.ui.unit.TextUnit.sp(fontSize);
        K_2 copy = new K_2((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 || size == 0 ? style.fontSize : size,
                (mask & 4) != 0 || !(fontWeight instanceof androidx.compose.ui.text.font.FontWeight) ? style.fontWeight
                        : (androidx.compose.ui.text.font.FontWeight) fontWeight);
        copy.fontFamily = (mask & 0x20) == 0 && fontFamily != null ? fontFamily : style.fontFamily;
        return copy;
    }
}
