/*
 * Coroutine step that calls onDone with the stored isEmpty flag, but only when the connections
 * list is empty at the moment the step runs. It finishes in one step and returns Unit.
 */
package app.proxy.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import screens.ProxyScreenKt;
import java.util.List;

public final class ClearSelectionCoroutine extends u1.i_2 implements B1.e_2 {
    public final List connections;
    public final B1.c_2 onDone;
    public final boolean isEmpty;

    public ClearSelectionCoroutine(List connections, B1.c_2 onDone, boolean isEmpty, s1.d_2 continuation) {
        super(2, continuation);
        this.connections = connections;
        this.onDone = onDone;
        this.isEmpty = isEmpty;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // g copies the three fields into a new instance tied to the given continuation, so each
        // call runs i on a fresh object; the receiver obj plays no part.
        ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) g((N1.y_2) obj, (s1.d_2) obj2);
        kotlin.Unit unit = o1.x_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final s1.d_2 g(Object obj, s1.d_2 continuation) {
        return new ClearSelectionCoroutine(this.connections, this.onDone, this.isEmpty, continuation);
    }

    @Override
    public final Object i(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first: the resume value is handed to throwIfFailure before any callback can fire.
        ProxyScreenKt.throwIfFailure(obj);
        // A non-empty list makes the step a no-op, and onDone then never hears the isEmpty value.
        if (this.connections.isEmpty()) {
            this.onDone.f(Boolean.valueOf(this.isEmpty));
        }
        return o1.x_2.a;
    }
}
