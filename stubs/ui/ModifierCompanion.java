// Stand-in for androidx.compose.ui.Modifier.Companion under the name ui.ModifierCompanion.
package ui;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
