// Stand-in for kotlin.jvm.functions.Function0 under the name lambdas.Lambda0: a plain subtype of the real interface.
package lambdas;

public interface Lambda0<R> extends kotlin.jvm.functions.Function0<R> {
}
