// Stand-in for androidx.compose.foundation.layout WindowInsetsSides under the name layout.LayoutSides: a modifier that keeps content off the system bars; dropped.
package layout;

public class LayoutSides extends androidx.compose.ui.Modifier.Element {
    public LayoutSides(int sides, int type) {
        super("insets", null, 0L);
    }
}
