// Stand-in for androidx.compose.runtime.Updater and RecomposeScopeImplKt.updateChangedFlags.
package androidx.compose.runtime;

public final class Updater {
    private Updater() {
    }

    /** Updater.set(composer, value, block): block (node, value) is applied to the current node. */
    public static void set(Object block, Object composer, Object value) {
        ((Composer) composer).apply(value, block);
    }

    /** updateChangedFlags: the changed bits a restart passes on (no skipping, so unchanged). */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
