// Stand-in for androidx.compose.material3's HorizontalDivider, IconButton and SnackbarHost under the name app.core.ButtonImpl.
package app.core;

public final class ButtonImpl {
    private ButtonImpl() {
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        androidx.compose.material3.ButtonKt.HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.iconButton(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** SnackbarHost(hostState, modifier, snackbar, composer, changed) */
    public static void messageHost(Object hostState, Object modifier, Object snackbar, Object composer, int changed) {
        androidx.compose.material3.Material.snackbarHost(hostState, modifier, snackbar, composer);
    }
}
