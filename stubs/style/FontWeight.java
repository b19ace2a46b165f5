// Stand-in for androidx.compose.ui.text.font.FontWeight under the name style.FontWeight.
package style;

public class FontWeight extends style.TextWeight {
    public static final E0.l_2 bold = androidx.compose.ui.text.font.FontWeight.Bold;

    public FontWeight(int weight) {
        super(weight);
    }
}
