// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the name node.NodeOps.
package node;

/**
 * Lower-case aliases for the companion's constructor and four setters; the fields hold the same
 * objects.
 */
public final class NodeOps {
    public static final androidx.compose.ui.node.UiNodeFunction0 create = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor;
    public static final androidx.compose.ui.node.UiNodeFunction2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.UiNodeFunction2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.UiNodeFunction2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy;
    public static final androidx.compose.ui.node.UiNodeFunction2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier;

    private NodeOps() {
    }
}
