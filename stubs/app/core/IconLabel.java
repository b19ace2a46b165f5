// Stand-in for androidx.compose.material3's Icon under the name app.core.IconLabel.
package app.core;

public final class IconLabel {
    private IconLabel() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void show(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.icon(image, contentDescription, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? 16L : tint, composer);
    }
}
