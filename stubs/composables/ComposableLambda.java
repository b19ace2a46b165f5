// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under the name composables.ComposableLambda.
package composables;

public class ComposableLambda extends lambda.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
