// Stand-in for androidx.compose.ui.input.key.KeyInputModifierNode under the name app.keys.KeyEventHandler.
package app.keys;

public interface KeyEventHandler {
    boolean onKeyDown(android.view.KeyEvent event);

    boolean onKeyUp(android.view.KeyEvent event);
}
