// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name B1.f_2 (d = invoke).
package B1;

// Not generic: suspend lambdas (SuspendLambda, a Function<Object>) implement it too.
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, o1.e_2<Object> {
    Object d(Object p1, Object p2, Object p3);

    // A suspend lambda's last argument is its continuation; a library one is adapted to s1.d_2.
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, s1.d_2.adapt(p3));
    }
}
