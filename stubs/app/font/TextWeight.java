// Stand-in for androidx.compose.ui.text.font.FontWeight under the name app.font.TextWeight.
package app.font;

public class TextWeight extends androidx.compose.ui.text.font.FontWeight {
    public static final E0.l_2 strong = androidx.compose.ui.text.font.FontWeight.SemiBold;
    public static final E0.l_2 normal = androidx.compose.ui.text.font.FontWeight.Normal;

    public TextWeight(int weight) {
        super(weight);
    }
}
