// Stand-in for kotlin.coroutines.Continuation under its obfuscated name s1.d_2 (t = getContext, u = resumeWith).
package s1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    default i_2 t() {
        return i_2.of(getContext());
    }

    default void u(Object result) {
        resumeWith(result);
    }

    // A library continuation handed to code that expects s1.d_2 is wrapped; anything else passes as is.
    static Object adapt(Object value) {
        if (value instanceof Continuation && !(value instanceof d_2)) {
            return of((Continuation<?>) value);
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static d_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new Adapter(continuation);
    }

    final class Adapter<T> implements d_2<T> {
        private final Continuation<T> delegate;

        Adapter(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
