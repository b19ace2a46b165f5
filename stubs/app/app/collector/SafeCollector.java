// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under the name app.app.collector.SafeCollector: hands each value to the downstream collector.
package app.app.collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class SafeCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;

    public SafeCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    // Nothing is intercepted here, so there is nothing to release.
    public void releaseIntercepted() {
    }
}
