// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under its obfuscated name s1.e_2 (d = the key).
package s1;

public final class e_2 implements h_2 {
    public static final e_2 d = new e_2();

    private e_2() {
    }
}
