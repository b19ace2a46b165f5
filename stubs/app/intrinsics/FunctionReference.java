// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name app.intrinsics.FunctionReference.
package app.intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReference extends FunctionReferenceImpl {
    // The minified order: arity, flags, owner, receiver, name, signature.
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
