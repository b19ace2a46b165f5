// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name androidx.compose.runtime.internal.ComposableLambdaKt.
package androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static P.a rememberComposableLambda(int key, boolean tracked, Object block, Object composer) {
        return lambda(key, block, composer);
    }

    public static P.a composableLambda(int key, boolean tracked, Object block, Object composer) {
        return lambda(key, block, composer);
    }

    /** rememberComposableLambda(key, tracked, block): one lambda object per call position, its block kept current. */
    public static P.a lambda(int key, Object block, Object composer) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(key);
        Object v = c.rememberedValue();
        P.a lambda;
        if (v instanceof P.a) {
            lambda = (P.a) v;
            lambda.update(block);
        } else {
            // Built with tracked set to true whatever tracked the public entry points received;
            // Compose keeps the caller's flag.
            lambda = new P.a(key, true, block);
            c.updateRememberedValue(lambda);
        }
        c.endReplaceGroup();
        return lambda;
    }
}
