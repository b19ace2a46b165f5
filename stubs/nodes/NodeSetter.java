// Stand-in for kotlin.jvm.functions.Function2 under the name nodes.NodeSetter: a plain subtype of the real interface.
package nodes;

public interface NodeSetter<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
