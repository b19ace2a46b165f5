package app.coroutines;

// Context element that is its own key; its presence marks a context.
public final class EmptyCoroutineContext implements s1.g_2, s1.h_2 {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // s1.g_2
    public final s1.g_2 B(s1.h_2 key) {
        return Z.g_2.k0(this, key);
    }

    @Override // s1.i_2
    public final Object c(Object initial, B1.e_2 operation) {
        // A single-element fold: the operation runs once, with this as the element.
        return operation.e(initial, this);
    }

    @Override // s1.i_2
    public final s1.i_2 f(s1.i_2 context) {
        return Z.g_2.z0(this, context);
    }

    @Override // s1.g_2
    public final s1.i_2 g(s1.h_2 key) {
        return Z.g_2.t0(this, key);
    }

    @Override // s1.g_2
    public final s1.h_2 getKey() {
        // Because it is its own key, a lookup by INSTANCE finds it, and ThreadLocalContext relies
        // on that.
        return this;
    }
}
