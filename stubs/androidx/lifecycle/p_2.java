// Stand-in for androidx.lifecycle.Lifecycle under the obfuscated name p_2: a current state and observers told of each change.
package androidx.lifecycle;

public abstract class p_2 {
    public abstract o_2 getCurrentState();

    /** observer: a Function1 of the new state. */
    public abstract void addObserver(kotlin.jvm.functions.Function1<? super o_2, kotlin.Unit> observer);

    public abstract void removeObserver(kotlin.jvm.functions.Function1<? super o_2, kotlin.Unit> observer);
}
