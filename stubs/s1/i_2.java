// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name s1.i_2 (B = get, c = fold, f = plus, g = minusKey).
package s1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i_2 extends CoroutineContext {
    g_2 B(h_2 key);

    Object c(Object initial, B1.e_2 operation);

    i_2 f(i_2 context);

    i_2 g(h_2 key);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof h_2 ? (E) B((h_2) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        B1.e_2 op = (acc, element) -> ((Function2) operation).invoke(acc, element);
        return (R) c(initial, op);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof i_2 ? f((i_2) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof h_2 ? g((h_2) key) : this;
    }

    // A library context handed to code that expects s1.i_2 is wrapped.
    static i_2 of(CoroutineContext context) {
        if (context == null || context instanceof i_2) {
            return (i_2) context;
        }
        return new Adapter(context);
    }

    final class Adapter implements i_2 {
        private final CoroutineContext delegate;

        Adapter(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public g_2 B(h_2 key) {
            Object element = delegate.get(key);
            // A library element under the key that is not an s1.g_2 gives null from B, though get
            // on this adapter returns it, as the library's own get would.
            return element instanceof g_2 ? (g_2) element : null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object c(Object initial, B1.e_2 operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public i_2 f(i_2 context) {
            return of(delegate.plus(context));
        }

        @Override
        public i_2 g(h_2 key) {
            return of(delegate.minusKey(key));
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
