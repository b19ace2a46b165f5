// Stand-in for androidx.compose.ui.text.TextStyle under the renamed spelling app.typography.TextStyle.
package app.typography;

public class TextStyle extends typography.TextStyle {
    public TextStyle(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
