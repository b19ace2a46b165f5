// Stand-in for androidx.compose.ui.text.TextStyle under the renamed spelling typography.TextStyle.
package typography;

public class TextStyle extends text.TextStyle {
    public TextStyle(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
