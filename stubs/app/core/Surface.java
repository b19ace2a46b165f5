// Stand-in for androidx.compose.material3's Surface under the name app.core.Surface.
package app.core;

public final class Surface {
    private Surface() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults) */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.surface(null, true, (defaults & 1) != 0 ? null : modifier, shape, color, contentColor, border, content, composer);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, interactionSource, content, composer, changed, defaults) */
    public static void surface(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float elevation,
            Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.surface(onClick, (defaults & 4) != 0 || enabled, (defaults & 2) != 0 ? null : modifier, shape, color, contentColor, border, content, composer);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, interactionSource, content, composer, changed, defaults) */
    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float elevation,
            Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.surface(onClick, (defaults & 4) != 0 || enabled, (defaults & 2) != 0 ? null : modifier, shape, color, contentColor, border, content, composer);
    }
}
