// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name composables.ComposableLambdaKt.
package composables;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static P.a composableLambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
