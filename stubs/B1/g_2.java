// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name B1.g_2 (b = invoke).
package B1;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, o1.e_2<R> {
    R b(P1 p1, P2 p2, P3 p3, P4 p4);

    // A suspend lambda's last argument is its continuation; a library one is adapted to s1.d_2.
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return b(p1, p2, p3, (P4) s1.d_2.adapt(p4));
    }
}
