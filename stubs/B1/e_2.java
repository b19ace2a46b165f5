// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name B1.e_2 (e = invoke).
package B1;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    // A suspend lambda's last argument is its continuation; a library one is adapted to s1.d_2.
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return e(p1, (P2) s1.d_2.adapt(p2));
    }
}
