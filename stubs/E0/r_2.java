// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under the obfuscated name E0.r_2 (c: Monospace).
package E0;

public final class r_2 {
    public static final androidx.compose.ui.text.font.FontFamily a = androidx.compose.ui.text.font.FontFamily.Default;
    public static final androidx.compose.ui.text.font.FontFamily b = androidx.compose.ui.text.font.FontFamily.SansSerif;
    public static final androidx.compose.ui.text.font.FontFamily c = androidx.compose.ui.text.font.FontFamily.Monospace;
    public static final androidx.compose.ui.text.font.FontFamily d = androidx.compose.ui.text.font.FontFamily.Serif;

    private r_2() {
    }
}
