// Stand-in for androidx.compose.material3's Snackbar under the name material.SnackbarKt.
package material;

public final class SnackbarKt {
    private SnackbarKt() {
    }

    /** Snackbar(modifier, action, dismissAction, actionOnNewLine, shape, containerColor, contentColor, actionContentColor,
     * dismissActionContentColor, content, composer, changed, defaults) */
    public static void Snackbar(Object modifier, Object action, Object dismissAction, boolean actionOnNewLine, Object shape, long containerColor,
            long contentColor, long actionColor, long dismissColor, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.snackbar(modifier, shape, containerColor, contentColor, content, composer);
    }
}
