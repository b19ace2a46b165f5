// Stand-in for androidx.compose.runtime.Updater.set under the name runtime.ComposerUpdates.
package runtime;

public final class ComposerUpdates {
    private ComposerUpdates() {
    }

    public static void applySetter(Object block, Object composer, Object value) {
        androidx.compose.runtime.Updater.set(block, composer, value);
    }
}
