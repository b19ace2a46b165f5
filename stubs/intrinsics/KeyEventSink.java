// Stand-in for kotlin.jvm.internal.Lambda (a lambda class of a given arity) under the name intrinsics.KeyEventSink.
package intrinsics;

@SuppressWarnings("rawtypes")
public abstract class KeyEventSink extends kotlin.jvm.internal.Lambda {
    protected KeyEventSink(int arity) {
        super(arity);
    }
}
