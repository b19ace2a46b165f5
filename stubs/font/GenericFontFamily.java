// Stand-in for androidx.compose.ui.text.font.FontFamily under the name font.GenericFontFamily.
package font;

public interface GenericFontFamily {
}
