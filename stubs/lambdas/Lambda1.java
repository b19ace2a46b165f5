// Stand-in for kotlin.jvm.functions.Function1 under the name lambdas.Lambda1: a plain subtype of the real interface.
package lambdas;

public interface Lambda1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
