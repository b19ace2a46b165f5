// Stand-in for androidx.compose.runtime.Updater.set under the name app.runtime.Updater.
package app.runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(Object block, Object composer, Object value) {
        androidx.compose.runtime.Updater.set(block, composer, value);
    }
}
