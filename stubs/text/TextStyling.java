// Stand-in for androidx.compose.ui.text.TextStyle under the renamed spelling text.TextStyling.
package text;

public class TextStyling extends app.text.TextStyle {
    public TextStyling(long color, float fontSize, androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
