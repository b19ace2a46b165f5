// Stand-in for kotlin.jvm.functions.Function2 under the name uinode.NodeSetter: a plain subtype of the real interface.
package uinode;

public interface NodeSetter<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
