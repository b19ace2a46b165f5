// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name E0.l_2 (a..i: W100..W900): the class every weight is made as.
package E0;

public class l_2 extends style.FontWeight {
    public static final l_2 a = new l_2(100);
    public static final l_2 b = new l_2(200);
    public static final l_2 c = new l_2(300);
    public static final l_2 d = androidx.compose.ui.text.font.FontWeight.Normal;
    public static final l_2 e = androidx.compose.ui.text.font.FontWeight.Medium;
    public static final l_2 f = androidx.compose.ui.text.font.FontWeight.SemiBold;
    public static final l_2 g = androidx.compose.ui.text.font.FontWeight.Bold;
    public static final l_2 h = new l_2(800);
    public static final l_2 i = new l_2(900);

    public l_2(int weight) {
        super(weight);
    }
}
