// Stand-in for kotlin.jvm.functions.Function2 under the name lambdas.Lambda2: a plain subtype of the real interface.
package lambdas;

public interface Lambda2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
