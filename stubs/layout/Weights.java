// Stand-in for androidx.compose.foundation.layout RowScope/ColumnScope.weight(Modifier, 1f) under the name layout.Weights.
package layout;

public final class Weights {
    private Weights() {
    }

    public static androidx.compose.ui.Modifier weighted() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
