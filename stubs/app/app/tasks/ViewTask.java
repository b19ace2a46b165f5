// Stand-in for an R8-merged Runnable lambda posted to a focused view; kind 3 shows the soft keyboard for it.
package app.app.tasks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(this.view, 0);
    }
}
