// Stand-in for androidx.compose.material3's CircularProgressIndicator under the name app.core.Spinner.
package app.core;

public final class Spinner {
    private Spinner() {
    }

    /** CircularProgressIndicator(strokeWidth, strokeCap, changed, color, trackColor, composer, modifier) */
    public static void show(float strokeWidth, int strokeCap, int changed, long color, long trackColor, Object composer, Object modifier) {
        androidx.compose.material3.Material.progress(modifier, composer);
    }
}
