// Stand-in for kotlin.jvm.functions.Function2 under the name node.ComposeUiNodeSetter: a plain subtype of the real interface.
package node;

public interface ComposeUiNodeSetter<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
