// Stand-in for androidx.compose.material3's clickable Surface under the name material.Surfaces.
package material;

public final class Surfaces {
    private Surfaces() {
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, interactionSource, content, composer, changed, defaults) */
    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float elevation,
            Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.surface(onClick, (defaults & 4) != 0 || enabled, (defaults & 2) != 0 ? null : modifier, shape, color, contentColor, border, content, composer);
    }
}
