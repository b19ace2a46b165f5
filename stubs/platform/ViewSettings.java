// Stand-in for androidx.compose.ui.platform.ViewConfiguration under the name platform.ViewSettings; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class ViewSettings {
    public float maximumVelocity() {
        return 8000f;
    }
}
