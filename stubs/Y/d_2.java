// Stand-in for compose-ui's focus helpers under the obfuscated name Y.d_2: J maps a FocusDirection to View.FOCUS_*, E asks a
// view for focus.
package Y;

import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static Integer J(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean E(View view, int direction, android.graphics.Rect rect) {
        return view.requestFocus(direction, rect);
    }
}
