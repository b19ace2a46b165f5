// Stand-in for collectAsStateWithLifecycle's collector lambda under the name app.lifecycle.ValueCollector: each value the flow emits becomes the state's value.
package app.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector<T> implements FlowCollector<T> {
    public final H.o0_2<T> block;
    public final int kind;

    public ValueCollector(H.o0_2<T> block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        block.setValue(value);
        return Unit.INSTANCE;
    }
}
