// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name node.UiNode.
package node;

/**
 * Both fields hold the same companion instance.
 */
public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
