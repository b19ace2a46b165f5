// Stand-in for androidx.compose.material3's Icon (a) under the name E.i0_2.
package E;

public final class i0_2 {
    private i0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void a(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        androidx.compose.material3.Material.icon(image, contentDescription, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? 16L : tint, composer);
    }
}
