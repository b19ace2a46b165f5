// Stand-in for androidx.compose.material3's HorizontalDivider under the name material.Dividers.
package material;

public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        androidx.compose.material3.ButtonKt.HorizontalDivider(modifier, thickness, color, composer, changed);
    }
}
