// Stand-in for androidx.lifecycle.LifecycleRegistry (c: the state); kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    private final java.util.List<Object> observers = new java.util.ArrayList<>();

    @Override
    public void a(Object observer) {
        observers.add(observer);
    }
}
