/*
 * Key holding a safe cast and a root base key; nested ContextKeys share the innermost root, so
 * chains flatten.
 */
package app.coroutines;

public final class ContextKey implements s1.h_2 {
    public final B1.c_2 safeCast;
    public final s1.h_2 topmostKey;

    public ContextKey(s1.h_2 baseKey, B1.c_2 safeCast) {
        C1.k_2.e(baseKey, "baseKey");
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topmostKey : baseKey;
    }
}
