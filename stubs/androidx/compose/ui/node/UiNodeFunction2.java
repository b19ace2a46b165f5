// Stand-in for ComposeUiNode's setter function objects: a Function2 of node and value under every spelling its callers use.
package androidx.compose.ui.node;

public final class UiNodeFunction2 implements q0.h_2<Object, Object, Object>, B1.e_2,
        node.NodeSetter<Object, Object, Object>, node.ComposeUiNodeSetter<Object, Object, Object>, node.KeyHashSetter<Object, Object, Object>,
        nodes.NodeSetter<Object, Object, Object>, uinode.NodeSetter<Object, Object, Object>, app.node.NodeUpdater<Object, Object, Object>,
        app.node.KeyHashSetter<Object, Object, Object>, functions.Function2<Object, Object, Object>, lambdas.Lambda2<Object, Object, Object>,
        composables.ComposableBlock<Object, Object, Object> {
    private final java.util.function.BiConsumer<LayoutNode, Object> body;

    public UiNodeFunction2(java.util.function.BiConsumer<LayoutNode, Object> body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object node, Object value) {
        body.accept((LayoutNode) node, value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object node, Object value) {
        return invoke(node, value);
    }
}
