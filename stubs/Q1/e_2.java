// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name Q1.e_2 (c = emit).
package Q1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector<Object> {
    Object c(Object value, s1.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return c(value, s1.d_2.of(continuation));
    }
}
