// Stand-in for androidx.compose.material3's LocalTypography under the name material.TypeScaleLocal (current).
package material;

public final class TypeScaleLocal {
    public static final H.U0_2 current = E.y2.a;

    private TypeScaleLocal() {
    }
}
