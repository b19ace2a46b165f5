// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the name app.node.NodeSetters.
package app.node;

public class NodeSetters {
    public static final androidx.compose.ui.node.UiNodeFunction0 CONSTRUCTOR = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction2 SET_COMPOSITE_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 SET_COMPOSITION_LOCALS = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
    public static final androidx.compose.ui.node.UiNodeFunction2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;
    public static final androidx.compose.ui.node.UiNodeFunction0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.SetDensity;
    public static final androidx.compose.ui.node.UiNodeFunction2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;

    protected NodeSetters() {
    }
}
