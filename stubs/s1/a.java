// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under its obfuscated name s1.a (d = key).
package s1;

import kotlin.coroutines.CoroutineContext;

public abstract class a implements g_2 {
    public final h_2 d;

    public a(h_2 key) {
        this.d = key;
    }

    @Override
    public h_2 getKey() {
        return d;
    }

    /**
     * Keys match by reference here, where Kotlin's Element.get and minusKey compare them with
     * equals.
     */
    @Override
    public g_2 B(h_2 key) {
        return d == key ? this : null;
    }

    @Override
    public Object c(Object initial, B1.e_2 operation) {
        return operation.e(initial, this);
    }

    @Override
    public i_2 f(i_2 context) {
        return context == j_2.d ? this : i_2.of(CoroutineContext.DefaultImpls.plus(this, context));
    }

    @Override
    public i_2 g(h_2 key) {
        return d == key ? j_2.d : this;
    }
}
