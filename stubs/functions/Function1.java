// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1: a plain subtype of the real interface.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
