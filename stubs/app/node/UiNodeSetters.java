// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the name app.node.UiNodeSetters.
package app.node;

public final class UiNodeSetters {
    public static final androidx.compose.ui.node.UiNodeFunction0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction2 setContext = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
    public static final androidx.compose.ui.node.UiNodeFunction2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;

    private UiNodeSetters() {
    }
}
