// Stand-in for androidx.compose.ui.text.font.FontWeight constants under the name style.TextWeight.
package style;

public final class TextWeight {
    public static final androidx.compose.ui.text.font.FontWeight heavy = androidx.compose.ui.text.font.FontWeight.Bold;
    public static final androidx.compose.ui.text.font.FontWeight medium = androidx.compose.ui.text.font.FontWeight.Medium;

    private TextWeight() {
    }
}
