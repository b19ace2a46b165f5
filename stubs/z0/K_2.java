// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name z0.K_2 (the class every style is made as).
package z0;

public class K_2 extends text.TextStyling {
    public K_2(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }

    /** TextStyle.copy$default: a copy with a new color, size (TextUnit) or weight where given. */
    public static K_2 a(K_2 style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object a4, Object a5, long a6, Object a7, int a8, long a9, int mask) {
        float size = androidx.compose.ui.unit.TextUnit.sp(fontSize);
        return new K_2((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 || size == 0 ? style.fontSize : size,
                (mask & 4) != 0 || fontWeight == null ? style.fontWeight : fontWeight);
    }
}
