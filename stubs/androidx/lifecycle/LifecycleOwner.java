// Stand-in for androidx.lifecycle.LifecycleOwner (real-name spelling); kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
