// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name app.composables.ComposableLambdas.
package app.composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static P.a lambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
