// Stand-in for androidx.compose.material3.Typography: its fifteen styles (fields a..o in Material's order).
package androidx.compose.material3;

import androidx.compose.ui.text.font.FontWeight;

import z0.K_2;

public class Typography {
    private static final long UNSPECIFIED = 16L;

    /**
     * Styles hold only colour, size and weight; the library's defaults also set line height and
     * letter spacing.
     */
    public final K_2 a = new K_2(UNSPECIFIED, 57, FontWeight.Normal);
    public final K_2 b = new K_2(UNSPECIFIED, 45, FontWeight.Normal);
    public final K_2 c = new K_2(UNSPECIFIED, 36, FontWeight.Normal);
    public final K_2 d = new K_2(UNSPECIFIED, 32, FontWeight.Normal);
    public final K_2 e = new K_2(UNSPECIFIED, 28, FontWeight.Normal);
    public final K_2 f = new K_2(UNSPECIFIED, 24, FontWeight.Normal);
    public final K_2 g = new K_2(UNSPECIFIED, 22, FontWeight.Normal);
    public final K_2 h = new K_2(UNSPECIFIED, 16, FontWeight.Medium);
    public final K_2 i = new K_2(UNSPECIFIED, 14, FontWeight.Medium);
    public final K_2 j = new K_2(UNSPECIFIED, 16, FontWeight.Normal);
    public final K_2 k = new K_2(UNSPECIFIED, 14, FontWeight.Normal);
    public final K_2 l = new K_2(UNSPECIFIED, 12, FontWeight.Normal);
    public final K_2 m = new K_2(UNSPECIFIED, 14, FontWeight.Medium);
    public final K_2 n = new K_2(UNSPECIFIED, 12, FontWeight.Medium);
    public final K_2 o = new K_2(UNSPECIFIED, 11, FontWeight.Medium);

    /**
     * Fields b to e lack getters here, unlike the library.
     */
    public K_2 getDisplayLarge() { return a; }
    public K_2 getHeadlineSmall() { return f; }
    public K_2 getTitleLarge() { return g; }
    public K_2 getTitleMedium() { return h; }
    public K_2 getTitleSmall() { return i; }
    public K_2 getBodyLarge() { return j; }
    public K_2 getBodyMedium() { return k; }
    public K_2 getBodySmall() { return l; }
    public K_2 getLabelLarge() { return m; }
    public K_2 getLabelMedium() { return n; }
    public K_2 getLabelSmall() { return o; }
}
