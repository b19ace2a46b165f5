// Stand-in for androidx.compose.foundation.layout RowScope/ColumnScope.weight(Modifier, 1f) under the name layout.RowModifiers.
package layout;

public final class RowModifiers {
    private RowModifiers() {
    }

    public static androidx.compose.ui.Modifier weighted() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
