// Stand-in for kotlin.jvm.functions.Function2 under the name app.node.NodeUpdater: a plain subtype of the real interface.
package app.node;

public interface NodeUpdater<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
