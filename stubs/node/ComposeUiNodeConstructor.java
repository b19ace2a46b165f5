// Stand-in for kotlin.jvm.functions.Function0 under the name node.ComposeUiNodeConstructor: a plain subtype of the real interface.
package node;

public interface ComposeUiNodeConstructor<R> extends kotlin.jvm.functions.Function0<R> {
}
