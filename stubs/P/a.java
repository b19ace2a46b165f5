// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under the name P.a.
package P;

public class a extends lambdas.ComposableContent {
    public a(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public a(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
