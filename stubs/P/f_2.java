// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name P.f_2.
package P;

public final class f_2 {
    private f_2() {
    }

    public static P.a b(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.lambda(key, block, composer);
    }
}
