// Stand-in for WindowInsets animation hooks under the name insets.InsetsAnimations; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package insets;

public final class InsetsAnimations {
    public static final int level = 0;

    public static void setCallback(android.view.View view, Object callback) {
    }
}
