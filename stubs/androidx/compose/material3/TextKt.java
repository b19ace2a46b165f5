// Stand-in for androidx.compose.material3's Text: emits a text node (a TextView on screen).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

public final class TextKt {
    private TextKt() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style, composer, changed, changed1, defaults); a set bit of defaults means "not given".
     */
    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer,
            int changed, int changed1, int defaults) {
        // Unlike the library's Text, this ignores fontStyle, letterSpacing, textDecoration,
        // textAlign, lineHeight, softWrap, minLines and onTextLayout, and reads only colour, size,
        // weight and family from style.
        Composer c = (Composer) composer;
        TextStyle s = style instanceof TextStyle ? (TextStyle) style : null;
        LayoutNode node = c.startLeaf("text");
        node.modifier = modifier;
        node.props.put("text", text == null ? "" : text.toString());
        long shown = (defaults & 4) == 0 && color != 16L ? color : s != null ? s.color : 16L;
        if (shown == 16L) {
            Object local = c.consume(ContentColorKt.LocalContentColor);
            shown = local instanceof Long ? (Long) local : 16L;
        }
        if (shown != 16L) {
            node.props.put("color", shown);
        }
        float size = (defaults & 8) == 0 ? TextUnit.sp(fontSize) : 0f;
        node.props.put("size", size > 0 ? size : s != null ? s.fontSize : 0f);
        FontWeight w = fontWeight instanceof FontWeight ? (FontWeight) fontWeight : s != null ? s.fontWeight : null;
        node.props.put("bold", w != null && w.isBold());
        Object family = fontFamily != null ? fontFamily : s != null ? s.fontFamily : null;
        if (family instanceof androidx.compose.ui.text.font.FontFamily) {
            node.props.put("family", ((androidx.compose.ui.text.font.FontFamily) family).name);
        }
        // TextOverflow.Ellipsis is 2.
        node.props.put("ellipsis", (defaults & 0x800) == 0 && overflow == 2);
        if ((defaults & 0x2000) == 0 && maxLines > 0) {
            node.props.put("maxLines", maxLines);
        }
        c.endNode();
    }
}
