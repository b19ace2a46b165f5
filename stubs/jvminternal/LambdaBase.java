// Stand-in for kotlin.jvm.internal.Lambda under the name jvminternal.LambdaBase.
package jvminternal;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
