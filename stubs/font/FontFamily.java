// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under the name font.FontFamily (genericFamily: the default).
package font;

public final class FontFamily {
    public static final androidx.compose.ui.text.font.FontFamily genericFamily = androidx.compose.ui.text.font.FontFamily.SansSerif;

    private FontFamily() {
    }
}
