// Stand-in for kotlin.jvm.functions.Function4 under the name functions.ItemLambda4: a plain subtype of the real interface.
package functions;

public interface ItemLambda4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
