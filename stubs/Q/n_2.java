// Stand-in for androidx.compose.runtime.saveable's autoSaver under the obfuscated holder Q.n_2 (a).
package Q;

public final class n_2 {
    public static final z.s_2 a = new z.s_2(null, 7, null);

    private n_2() {
    }
}
