// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name s1.j_2 (d = INSTANCE).
package s1;

public final class j_2 implements i_2 {
    public static final j_2 d = new j_2();

    private j_2() {
    }

    @Override
    public g_2 B(h_2 key) {
        return null;
    }

    @Override
    public Object c(Object initial, B1.e_2 operation) {
        return initial;
    }

    @Override
    public i_2 f(i_2 context) {
        return context;
    }

    @Override
    public i_2 g(h_2 key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
