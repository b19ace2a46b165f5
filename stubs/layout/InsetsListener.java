// Stand-in for foundation.layout.InsetsListener under the name layout.InsetsListener; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package layout;

public class InsetsListener implements android.view.View.OnAttachStateChangeListener, android.view.View.OnApplyWindowInsetsListener {
    @Override
    public void onViewAttachedToWindow(android.view.View v) {
    }

    @Override
    public void onViewDetachedFromWindow(android.view.View v) {
    }

    @Override
    public android.view.WindowInsets onApplyWindowInsets(android.view.View v, android.view.WindowInsets insets) {
        return insets;
    }

    public void send(Object value) {
    }
}
