// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under the name platform.KeyboardControl; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class KeyboardControl implements platform.KeyboardHandle {
    public void show() {
    }
}
