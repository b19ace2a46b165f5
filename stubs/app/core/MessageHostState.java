// Stand-in for androidx.compose.material3.SnackbarHostState under the name app.core.MessageHostState.
package app.core;

public interface MessageHostState {
}
