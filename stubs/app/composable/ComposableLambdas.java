// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name app.composable.ComposableLambdas.
package app.composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static P.a composableLambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
