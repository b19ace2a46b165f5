// Stand-in for androidx.compose.material3's LocalTypography under its obfuscated holder E.y2 (a).
package E;

public final class y2 {
    public static final H.U0_2 a = new H.U0_2((kotlin.jvm.functions.Function0<Object>) x2::new);

    private y2() {
    }
}
