/*
 * Collects a flow by writing each emitted value into the held PasswordContinuation through
 * setValue, then returning Unit so emit completes without suspending.
 */
package app.lifecycle;

import compose.PasswordContinuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class StateUpdater implements FlowCollector {
    public final int kind;
    public final PasswordContinuation state;

    public StateUpdater(PasswordContinuation passwordContinuation, int kind) {
        this.kind = kind;
        this.state = passwordContinuation;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every value of kind ends in the same setValue call on state.
        switch (this.kind) {
            case 0:
                this.state.setValue(obj);
                break;
            default:
                this.state.setValue(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
