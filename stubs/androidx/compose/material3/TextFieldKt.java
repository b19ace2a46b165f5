// Stand-in for androidx.compose.material3's text fields (TextField / OutlinedTextField / BasicTextField) and Switch:
// a field node (an EditText on screen) whose edits call onValueChange with the new String.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** value (String), onValueChange (Function1 of String), textStyle (TextStyle or null: its colour, else LocalContentColor, shows the text),
     * label and placeholder (String or null), visualTransformation (F0.L_2 or null), keyboardOptions (KeyboardOptions or null) */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, String label,
            String placeholder, Object visualTransformation, Object keyboardOptions, boolean singleLine, Object composer) {
        Composer c = (Composer) composer;
        long color = textStyle instanceof androidx.compose.ui.text.TextStyle ? ((androidx.compose.ui.text.TextStyle) textStyle).color : 16L;
        Object local = color == 16L ? c.consume(ContentColorKt.LocalContentColor) : null;
        color = local instanceof Long ? (Long) local : color;
        LayoutNode node = c.startLeaf("field");
        if (color != 16L) {
            node.props.put("color", color);
        }
        node.modifier = modifier;
        node.props.put("value", value == null ? "" : value.toString());
        node.props.put("onValueChange", onValueChange);
        node.props.put("enabled", enabled && !readOnly);
        node.props.put("label", label);
        node.props.put("placeholder", placeholder);
        boolean password = visualTransformation instanceof F0.L_2 && ((F0.L_2) visualTransformation).masks();
        if (keyboardOptions instanceof androidx.compose.foundation.text.KeyboardOptions) {
            int type = ((androidx.compose.foundation.text.KeyboardOptions) keyboardOptions).keyboardType;
            node.props.put("keyboard", type);
        }
        node.props.put("password", password);
        node.props.put("singleLine", singleLine);
        c.endNode();
    }

    /** Switch(checked, onCheckedChange, modifier, enabled) */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer) {
        Material.toggle(checked, onCheckedChange, modifier, enabled, null, composer);
    }
}
