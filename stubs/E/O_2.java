// Stand-in for androidx.compose.material3's LocalColorScheme under the obfuscated holder E.O_2 (a).
package E;

public final class O_2 {
    public static final H.U0_2 a = new H.U0_2((kotlin.jvm.functions.Function0<Object>) E.M_2::new);

    private O_2() {
    }
}
