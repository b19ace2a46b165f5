// Stand-in for androidx.compose.material3's Checkbox (a) under the name E.L_2.
package E;

public final class L_2 {
    private L_2() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed) {
        androidx.compose.material3.Material.checkbox(checked, onCheckedChange, modifier, true, colors, composer);
    }
}
