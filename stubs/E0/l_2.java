// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name E0.l_2 (a..i: W100..W900).
package E0;

import androidx.compose.ui.text.font.FontWeight;

public final class l_2 {
    public static final FontWeight a = new FontWeight(100);
    public static final FontWeight b = new FontWeight(200);
    public static final FontWeight c = new FontWeight(300);
    public static final FontWeight d = FontWeight.Normal;
    public static final FontWeight e = FontWeight.Medium;
    public static final FontWeight f = FontWeight.SemiBold;
    public static final FontWeight g = FontWeight.Bold;
    public static final FontWeight h = new FontWeight(800);
    public static final FontWeight i = new FontWeight(900);

    private l_2() {
    }
}
