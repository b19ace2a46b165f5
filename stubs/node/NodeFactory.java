// Stand-in for kotlin.jvm.functions.Function0 under the name node.NodeFactory: a plain subtype of the real interface.
package node;

public interface NodeFactory<R> extends kotlin.jvm.functions.Function0<R> {
}
