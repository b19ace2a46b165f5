/*
 * Base for dispatchers: subclasses implement dispatch, and B and g answer context lookups. A
 * dispatcher is found under s1.e_2.d directly, or under a ContextKey whose safe cast, such as
 * ConfigLambda kind 0, accepts it.
 */
package app.coroutines;

public abstract class CoroutineDispatcher extends s1.a implements s1.f_2 {
    public static final ContextKey Key = new ContextKey(s1.e_2.d, new ConfigLambda(0));

    public CoroutineDispatcher() {
        super(s1.e_2.d);
    }

    @Override // s1.g_2
    public final s1.g_2 B(s1.h_2 key) {
        C1.k_2.e(key, "key");
        if (key instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) key;
            s1.h_2 ownKey = this.d;
            // A ContextKey matches when it is this dispatcher's key d or has d as its topmostKey;
            // safeCast then decides, and a null cast counts as no element.
            if (ownKey == contextKey || contextKey.topmostKey == ownKey) {
                s1.g_2 element = (s1.g_2) contextKey.safeCast.f(this);
                if (element != null) {
                    return element;
                }
            }
            return null;
        }
        if (s1.e_2.d == key) {
            return this;
        }
        return null;
    }

    @Override // s1.g_2
    public final s1.i_2 g(s1.h_2 key) {
        C1.k_2.e(key, "key");
        if (key instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) key;
            s1.h_2 ownKey = this.d;
            if (ownKey == contextKey || contextKey.topmostKey == ownKey) {
                if (((s1.g_2) contextKey.safeCast.f(this)) != null) {
                    // Mirrors B: it returns s1.j_2.d exactly when B would return an element, and
                    // this otherwise.
                    return s1.j_2.d;
                }
            }
        } else if (s1.e_2.d == key) {
            return s1.j_2.d;
        }
        return this;
    }

    public abstract void dispatch(s1.i_2 context, Runnable runnable);

    public void dispatchSafely(s1.i_2 context, Runnable block) {
        dispatch(context, block);
    }

    public boolean isDispatchNeeded(s1.i_2 context) {
        // Only MainDispatcher subclasses report that no dispatch is needed; every other dispatcher
        // reports true.
        return !(this instanceof MainDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(int i, String str) {
        // The count passes through S1.a.c before S1.g_2 is built around this dispatcher with i and
        // str.
        S1.a.c(i);
        return new S1.g_2(this, i, str);
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + SourceOwner.k(this);
    }
}
