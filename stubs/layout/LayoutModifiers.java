// Stand-in for androidx.compose.foundation.layout RowScope/ColumnScope.weight(Modifier, 1f) under the name layout.LayoutModifiers.
package layout;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static androidx.compose.ui.Modifier create() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
