// Stand-in for kotlin.jvm.functions.Function0 under the name uinode.NodeFactory: a plain subtype of the real interface.
package uinode;

public interface NodeFactory<R> extends kotlin.jvm.functions.Function0<R> {
}
