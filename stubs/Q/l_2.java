// Stand-in for androidx.compose.runtime.saveable's LocalSaveableStateRegistry under the obfuscated holder Q.l_2 (a; none at the root).
package Q;

public final class l_2 {
    public static final H.U0_2 a = new H.U0_2(null);

    private l_2() {
    }
}
