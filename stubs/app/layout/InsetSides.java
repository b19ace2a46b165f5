// Stand-in for androidx.compose.foundation.layout WindowInsetsSides under the name app.layout.InsetSides: a modifier that keeps content off the system bars; dropped.
package app.layout;

public class InsetSides extends androidx.compose.ui.Modifier.Element {
    public InsetSides(int sides, int type) {
        super("insets", null, 0L);
    }
}
