// Stand-in for kotlin.jvm.functions.Function0 under the name nodes.NodeFactory: a plain subtype of the real interface.
package nodes;

public interface NodeFactory<R> extends kotlin.jvm.functions.Function0<R> {
}
