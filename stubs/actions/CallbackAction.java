// Stand-in for an R8-merged lambda class (callback, switch id, state): kind 6 hands the state's current value (the selected items) to the callback when clicked.
package actions;

import androidx.compose.runtime.State;

public final class CallbackAction implements lambdas.Lambda0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final State state;

    public CallbackAction(kotlin.jvm.functions.Function1 callback, int kind, State state) {
        this.callback = callback;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
