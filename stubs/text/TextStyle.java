// Stand-in for androidx.compose.ui.text.TextStyle under the renamed spelling text.TextStyle.
package text;

public class TextStyle extends androidx.compose.ui.text.TextStyle {
    public TextStyle(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
