// Stand-in for kotlin.jvm.internal.CallableReference (a bound function reference, FunctionReferenceImpl) under the name internal.CallableReference.
package internal;

public abstract class CallableReference extends app.intrinsics.FunctionReference {
    // The minified order: arity, flags, owner, receiver, name, signature.
    public CallableReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
