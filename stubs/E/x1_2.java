// Stand-in for androidx.compose.material3's LinearProgressIndicator (b: determinate, c: indeterminate) under the name E.x1_2.
package E;

/**
 * Both methods ignore progress, colors and gaps, which Material3 draws.
 */
public final class x1_2 {
    private x1_2() {
    }

    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            Object composer, int changed) {
        androidx.compose.material3.Material.progress(modifier, composer);
    }

    public static void c(float gap, int strokeCap, int changed, long color, long trackColor, Object composer, Object modifier) {
        androidx.compose.material3.Material.progress(modifier, composer);
    }
}
