// Stand-in for androidx.compose.ui.Modifier.Companion under the name modifier.ModifierCompanion.
package modifier;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
