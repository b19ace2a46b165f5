// Stand-in for the R8-merged state type that StateUpdater writes collected values into (Compose's ProduceStateScope of collectAsState): a mutable state that is also the coroutine scope of its producer.
package compose;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class PasswordContinuation implements MutableState<Object>, CoroutineScope {
    private final MutableState<Object> state;
    private final CoroutineContext coroutineContext;

    public PasswordContinuation(MutableState<Object> state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
