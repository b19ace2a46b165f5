// Stand-in for kotlin.jvm.functions.Function2 under the name functions.Function2: a plain subtype of the real interface.
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
