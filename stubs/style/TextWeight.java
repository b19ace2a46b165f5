// Stand-in for androidx.compose.ui.text.font.FontWeight under the name style.TextWeight.
package style;

public class TextWeight extends app.font.TextWeight {
    public static final E0.l_2 heavy = androidx.compose.ui.text.font.FontWeight.Bold;
    public static final E0.l_2 medium = androidx.compose.ui.text.font.FontWeight.Medium;

    public TextWeight(int weight) {
        super(weight);
    }
}
