// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name composable.ComposableLambdas.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static P.a rememberLambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
