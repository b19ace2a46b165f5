// Stand-in for androidx.compose.material3's DropdownMenu (a) and DropdownMenuItem (b) under the name E.q_2.
package E;

public final class q_2 {
    private q_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
     * shadowElevation, border, content, composer, changed, changed1): shown on top while expanded. */
    public static void a(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, Object composer, int changed, int changed1) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(-1000778);
        if (expanded) {
            androidx.compose.material3.Material.sheet(onDismiss, modifier, containerColor, 16L, content, composer);
        }
        c.endReplaceGroup();
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed) */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors,
            Object contentPadding, Object interactionSource, Object composer, int changed) {
        androidx.compose.material3.Material.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, true, composer);
    }
}
