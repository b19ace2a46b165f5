// Stand-in for androidx.compose.ui.unit.Density under the obfuscated name L0.b_2 (a: density).
package L0;

public class b_2 {
    private final float density;

    public b_2(float density) {
        this.density = density;
    }

    public float a() {
        return density;
    }
}
