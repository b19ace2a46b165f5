// Stand-in for AndroidComposeView.ViewTreeOwners (lifecycleOwner) under the name platform.ViewTreeOwners; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class ViewTreeOwners {
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
}
