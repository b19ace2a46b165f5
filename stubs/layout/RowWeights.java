// Stand-in for androidx.compose.foundation.layout RowScope/ColumnScope.weight(Modifier, 1f) under the name layout.RowWeights.
package layout;

public final class RowWeights {
    private RowWeights() {
    }

    public static androidx.compose.ui.Modifier weight() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
