// Stand-in for androidx.compose.ui.Modifier.Companion under the name ui.EmptyModifier.
package ui;

public interface EmptyModifier extends androidx.compose.ui.Modifier {
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
