// Stand-in for kotlin.jvm.functions.Function2 under the name composables.ComposableBlock: a plain subtype of the real interface.
package composables;

public interface ComposableBlock<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
