// Stand-in for androidx.compose.foundation.layout RowScope/ColumnScope.weight(Modifier, 1f) under the name app.layout.RowModifiers.
package app.layout;

public final class RowModifiers {
    private RowModifiers() {
    }

    public static androidx.compose.ui.Modifier weight() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
