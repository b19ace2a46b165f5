// Stand-in for androidx.compose.material3's merged components: AlertDialog (a), HorizontalDivider (d, j), IconButton (e), Button (i), CheckboxDefaults.colors (k) under the name E.t0_2.
package E;

public final class t0_2 {
    private t0_2() {
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void d(Object modifier, float thickness, long color, Object composer, int changed) {
        androidx.compose.material3.ButtonKt.HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void j(Object modifier, float thickness, long color, Object composer, int changed) {
        androidx.compose.material3.ButtonKt.HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults) */
    public static void e(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.iconButton(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults) */
    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1) */
    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            Object composer, int changed, int changed1) {
        androidx.compose.material3.Material.alertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, containerColor, titleColor, textColor, composer);
    }

    /** CheckboxDefaults.colors(colorScheme) */
    public static E.F_2 k(Object colorScheme) {
        return E.F_2.defaults();
    }
}
