// Stand-in for androidx.compose.runtime.Updater.set under the name runtime.NodeUpdates.
package runtime;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object block, Object composer, Object value) {
        androidx.compose.runtime.Updater.set(block, composer, value);
    }
}
