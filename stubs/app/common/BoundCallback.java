// Stand-in for an R8-merged lambda class (callback, switch id, argument): a click handler that hands its bound argument to the callback (kind 5: the protocol chosen in the protocol options).
package app.common;

public final class BoundCallback implements B1.a {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final Object argument;

    public BoundCallback(kotlin.jvm.functions.Function1 callback, int kind, Object argument) {
        this.callback = callback;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.argument);
        return kotlin.Unit.INSTANCE;
    }
}
