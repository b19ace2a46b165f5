// Stand-in for foundation text KeyMapping (key code match) under the name textfield.KeyMatcher; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package textfield;

public final class KeyMatcher {
    public static boolean matches(android.view.KeyEvent event, int key) {
        return event.getKeyCode() == key;
    }
}
