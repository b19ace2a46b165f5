// Stand-in for ComposeUiNode.Constructor's function object: a Function0 under every spelling its callers use.
package androidx.compose.ui.node;

public final class UiNodeFunction0 implements q0.i_2<Object>, B1.a<Object>, node.NodeFactory<Object>, node.ComposeUiNodeConstructor<Object>,
        nodes.NodeFactory<Object>, uinode.NodeFactory<Object>, app.node.NodeFactory<Object>, functions.Action<Object>,
        app.functions.Action<Object>, lambdas.Lambda0<Object> {
    private final kotlin.jvm.functions.Function0<?> body;

    public UiNodeFunction0(kotlin.jvm.functions.Function0<?> body) {
        this.body = body;
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}
