// Stand-in for androidx.compose.foundation.layout WindowInsetsSides / insets padding element under the name r.M_2: a modifier that keeps content off the system bars; dropped.
package r;

public class M_2 extends androidx.compose.ui.Modifier.Element {
    public M_2(int sides, int type) {
        super("insets", null, 0L);
    }
}
