// Stand-in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name s1.g_2.
package s1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends i_2, CoroutineContext.Element {
    @Override
    h_2 getKey();

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return i_2.super.get(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return i_2.super.fold(initial, operation);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return i_2.super.plus(context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return i_2.super.minusKey(key);
    }
}
