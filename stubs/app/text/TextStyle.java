// Stand-in for androidx.compose.ui.text.TextStyle under the renamed spelling app.text.TextStyle.
package app.text;

public class TextStyle extends app.typography.TextStyle {
    public TextStyle(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
