// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under the name lambda.ComposableLambda.
package lambda;

public class ComposableLambda extends app.composables.ComposableLambda {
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
