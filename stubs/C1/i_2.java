// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name C1.i_2.
package C1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i_2 extends FunctionReferenceImpl {
    // The bound receiver under its minified name (CallableReference.receiver).
    public final Object e;

    // The minified order: arity, flags, owner, receiver, name, signature.
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = NO_RECEIVER;
    }
}
