// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under the name lambdas.ComposableContent.
package lambdas;

public class ComposableContent extends app.composable.ComposableLambda {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /**
     * Extra argument order; the real class takes only (key, tracked, block).
     */
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
