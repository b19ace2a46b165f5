// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name B1.c_2 (f = invoke).
package B1;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, o1.e_2<R>, lambdas.Lambda1<P1, R>, functions.Function1<P1, R> {
    R f(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return f(p1);
    }
}
