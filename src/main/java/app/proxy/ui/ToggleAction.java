/*
 * Click action with two behaviours chosen by the constructor. Kind 0 sets state to true when
 * enabled and otherwise invokes the Action callback. Kind 1 passes enabled to the Function1
 * callback and then always sets state to true.
 */
package app.proxy.ui;

import app.functions.Action;
import kotlin.jvm.functions.Function1;
import app.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;

public final class ToggleAction implements Action {
    public final int kind;
    public final boolean enabled;
    /**
     * Typed as Function so it can hold either callback form; invoke casts it according to kind.
     */
    public final Function callback;
    public final MutableState state;

    public ToggleAction(Function1 callback, boolean enabled, MutableState state) {
        this.kind = 1;
        this.callback = callback;
        this.enabled = enabled;
        this.state = state;
    }

    public ToggleAction(boolean enabled, Action callback, MutableState state) {
        this.kind = 0;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.state.setValue(true);
                } else {
                    ((Action) callback).invoke();
                }
                return Unit.INSTANCE;
            default:
                ((Function1) callback).invoke(enabled);
                state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
