// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name B1.e_2 (e = invoke).
package B1;

// Not generic: suspend lambdas (SuspendLambda, a Function<Object>) implement it too.
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, o1.e_2<Object>, lambdas.Lambda2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    // A suspend lambda's last argument is its continuation; a library one is adapted to s1.d_2,
    // and a library coroutine scope as its receiver to N1.y_2.
    @Override
    default Object invoke(Object p1, Object p2) {
        if (p2 instanceof kotlin.coroutines.Continuation && p1 instanceof kotlinx.coroutines.CoroutineScope && !(p1 instanceof N1.y_2)) {
            N1.y_2 scope = ((kotlinx.coroutines.CoroutineScope) p1)::getCoroutineContext;
            p1 = scope;
        }
        return e(p1, s1.d_2.adapt(p2));
    }
}
