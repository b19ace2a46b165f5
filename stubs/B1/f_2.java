// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name B1.f_2 (d = invoke).
package B1;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R d(P1 p1, P2 p2, P3 p3);

    // A suspend lambda's last argument is its continuation; a library one is adapted to s1.d_2.
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return d(p1, p2, (P3) s1.d_2.adapt(p3));
    }
}
