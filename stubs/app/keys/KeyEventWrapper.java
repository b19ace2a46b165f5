// Stand-in for androidx.compose.ui.input.key.KeyEvent under the name app.keys.KeyEventWrapper (nativeEvent).
package app.keys;

public class KeyEventWrapper {
    public final android.view.KeyEvent nativeEvent;

    public KeyEventWrapper(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
