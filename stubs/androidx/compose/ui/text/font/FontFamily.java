// Stand-in for androidx.compose.ui.text.font.FontFamily (GenericFontFamily): a family name the renderer maps to a Typeface.
package androidx.compose.ui.text.font;

public class FontFamily implements E0.n_2, font.GenericFontFamily {
    public static final FontFamily Default = new FontFamily("sans-serif");
    public static final FontFamily SansSerif = new FontFamily("sans-serif");
    public static final FontFamily Serif = new FontFamily("serif");
    public static final FontFamily Monospace = new FontFamily("monospace");

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
