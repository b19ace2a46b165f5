/*
 * Lets the password prompt hand its result straight to MainViewModel: invoke casts the captured
 * receiver and forwards both arguments, ignoring kind.
 */
package app.references;

import app.intrinsics.FunctionReference;
import app.ui3.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function reference to a MainViewModel member; kind 1 is
 * confirmPasswordPromptAndConnect(String, boolean), the password prompt's confirm action.
 */
public final class BiFunctionReference extends FunctionReference implements Function2 {
    public final int kind;

    /**
     * The super call takes flags and owner before receiver, in a different order from this
     * constructor's own parameters.
     */
    public BiFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * A null or non-Boolean second argument fails when it is cast to Boolean.
     */
    @Override
    public Object invoke(Object first, Object second) {
        ((MainViewModel) this.receiver).confirmPasswordPromptAndConnect((String) first, ((Boolean) second).booleanValue());
        return Unit.INSTANCE;
    }
}
