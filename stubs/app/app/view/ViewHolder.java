// Stand-in for the software-keyboard controller of API 30+ (androidx.core's SoftwareKeyboardControllerCompat.Impl30, R8-merged with a kind): shows and hides the keyboard through the view's WindowInsetsController.
package app.app.view;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class ViewHolder {
    public final int kind;
    public View view;

    public ViewHolder(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public void show() {
        WindowInsetsController controller = this.view == null ? null : this.view.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    public void hide() {
        WindowInsetsController controller = this.view == null ? null : this.view.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
