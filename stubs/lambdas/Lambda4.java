// Stand-in for kotlin.jvm.functions.Function4 under the name lambdas.Lambda4: a plain subtype of the real interface.
package lambdas;

public interface Lambda4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
