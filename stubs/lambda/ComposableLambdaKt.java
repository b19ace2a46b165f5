// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name lambda.ComposableLambdaKt.
package lambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static P.a composableLambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
