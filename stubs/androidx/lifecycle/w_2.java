// Stand-in for androidx.lifecycle.LifecycleRegistry under the obfuscated name w_2 (c: the current state).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class w_2 extends p_2 {
    public o_2 c = o_2.INITIALIZED;
    private final List<kotlin.jvm.functions.Function1<? super o_2, kotlin.Unit>> observers = new ArrayList<>();

    @Override
    public o_2 getCurrentState() {
        return c;
    }

    public void setCurrentState(o_2 state) {
        c = state;
        for (kotlin.jvm.functions.Function1<? super o_2, kotlin.Unit> o : new ArrayList<>(observers)) {
            o.invoke(state);
        }
    }

    @Override
    public void addObserver(kotlin.jvm.functions.Function1<? super o_2, kotlin.Unit> observer) {
        observers.add(observer);
        // Told the current state once, where LifecycleRegistry walks a new observer up event by
        // event.
        observer.invoke(c);
    }

    @Override
    public void removeObserver(kotlin.jvm.functions.Function1<? super o_2, kotlin.Unit> observer) {
        observers.remove(observer);
    }
}
