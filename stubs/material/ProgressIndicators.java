// Stand-in for androidx.compose.material3's CircularProgressIndicator under the name material.ProgressIndicators.
package material;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(strokeWidth, strokeCap, changed, color, trackColor, composer, modifier) */
    public static void circular(float strokeWidth, int strokeCap, int changed, long color, long trackColor, Object composer, Object modifier) {
        androidx.compose.material3.Material.progress(modifier, composer);
    }
}
