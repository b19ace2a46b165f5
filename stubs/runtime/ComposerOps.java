// Stand-in for androidx.compose.runtime.Updater.set/update and updateChangedFlags under the name runtime.ComposerOps.
package runtime;

public final class ComposerOps {
    private ComposerOps() {
    }

    public static void set(Object block, Object composer, Object value) {
        androidx.compose.runtime.Updater.set(block, composer, value);
    }

    public static void update(Object block, Object composer, Object value) {
        // Calls set, though Compose's update skips the block when the node is first inserted.
        androidx.compose.runtime.Updater.set(block, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.Updater.updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return androidx.compose.runtime.Updater.updateChangedFlags(flags);
    }
}
