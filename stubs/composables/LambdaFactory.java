// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name composables.LambdaFactory.
package composables;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static P.a remember(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
