// Stand-in for androidx.compose.ui.text.font.FontWeight constants under the name app.font.TextWeight.
package app.font;

public final class TextWeight {
    public static final androidx.compose.ui.text.font.FontWeight strong = androidx.compose.ui.text.font.FontWeight.SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight normal = androidx.compose.ui.text.font.FontWeight.Normal;

    private TextWeight() {
    }
}
