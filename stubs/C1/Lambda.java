// Stand-in for kotlin.jvm.internal.Lambda under the name C1.Lambda.
package C1;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
