// Stand-in for kotlin.jvm.functions.Function2 under the name q0.h_2: a plain subtype of the real interface.
package q0;

public interface h_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
