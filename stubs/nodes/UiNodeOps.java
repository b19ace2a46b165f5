// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the name nodes.UiNodeOps.
package nodes;

/**
 * Lower-case aliases holding the companion's own constructor and four setter objects.
 */
public final class UiNodeOps {
    public static final androidx.compose.ui.node.UiNodeFunction0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;

    private UiNodeOps() {
    }
}
