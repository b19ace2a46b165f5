// Stand-in for Compose UI's API 34 input helper (named app.input.Api34Helper by the code): starts
// stylus handwriting on the view through the input method manager.
package app.input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Api34Helper {
    private Api34Helper() {
    }

    public static void dispatch(Object inputManager, View view) {
        ((InputMethodManager) inputManager).startStylusHandwriting(view);
    }
}
