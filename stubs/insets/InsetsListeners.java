// Stand-in for ViewCompat.setOnApplyWindowInsetsListener under the name insets.InsetsListeners; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package insets;

public final class InsetsListeners {
    public static void setListener(android.view.View view, layout.InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
