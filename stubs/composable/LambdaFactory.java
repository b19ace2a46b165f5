// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name composable.LambdaFactory.
package composable;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static P.a create(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
