// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight).
package androidx.compose.foundation.layout;

public class LayoutWeightElement extends androidx.compose.ui.Modifier.Element {
    /**
     * fill is ignored; Compose keeps it.
     */
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", null, 0L, weight);
    }
}
