// Stand-in for androidx.lifecycle.Lifecycle (as DispatchLambda reads it: State, a = addObserver); kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    /** addObserver */
    public abstract void a(Object observer);
}
