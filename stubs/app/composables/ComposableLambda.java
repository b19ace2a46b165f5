// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under the name app.composables.ComposableLambda.
package app.composables;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /**
     * Overload not in the library, whose constructor takes only (key, tracked, block).
     */
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
