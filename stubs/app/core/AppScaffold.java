// Stand-in for androidx.compose.material3's Scaffold under the name app.core.AppScaffold.
package app.core;

public final class AppScaffold {
    private AppScaffold() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
     * contentWindowInsets, content, composer, changed) */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
            long containerColor, long contentColor, Object insets, Object content, Object composer, int changed) {
        androidx.compose.material3.Material.scaffold(modifier, topBar, bottomBar, snackbarHost, fab, containerColor, contentColor, content, composer);
    }
}
