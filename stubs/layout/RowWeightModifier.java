// Stand-in for androidx.compose.foundation.layout RowScope/ColumnScope.weight(Modifier, 1f) under the name layout.RowWeightModifier.
package layout;

public final class RowWeightModifier {
    private RowWeightModifier() {
    }

    public static androidx.compose.ui.Modifier create() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
