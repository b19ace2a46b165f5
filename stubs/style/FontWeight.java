// Stand-in for androidx.compose.ui.text.font.FontWeight constants under the name style.FontWeight.
package style;

public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Bold;

    private FontWeight() {
    }
}
