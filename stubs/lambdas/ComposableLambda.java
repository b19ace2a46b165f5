// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under the name lambdas.ComposableLambda.
package lambdas;

public class ComposableLambda extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /**
     * Extra argument order; the real class takes only (key, tracked, block).
     */
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
