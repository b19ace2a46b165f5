/*
 * Supplies a zero-arity action that throws IllegalStateException when invoked.
 * LifecycleOwnerLocals hands DEFAULT to the CompositionLocal it builds when no lifecycle owner
 * local could be resolved.
 */
package app.lifecycle;

import functions.Action;

import runtime.KeyEventSink;

public final class LocalLifecycleOwnerMissing extends KeyEventSink implements Action {
    public static final LocalLifecycleOwnerMissing DEFAULT = new LocalLifecycleOwnerMissing(0);

    public LocalLifecycleOwnerMissing(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
