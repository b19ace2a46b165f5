// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (a merged property reference class, first argument its kind) under its obfuscated name E.b1_2.
package E;

import kotlin.jvm.internal.PropertyReference0Impl;

public class b1_2 extends PropertyReference0Impl {
    public final int kind;

    // The minified order: kind, flags, owner, receiver, name, signature.
    public b1_2(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // Kind 0 reads State.value of its receiver; without kotlin-reflect the value is read directly.
    @Override
    public Object get() {
        return ((androidx.compose.runtime.State) this.receiver).getValue();
    }
}
