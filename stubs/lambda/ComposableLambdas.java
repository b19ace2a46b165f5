// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name lambda.ComposableLambdas.
package lambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static P.a create(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
