// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the name uinode.UiNode.
package uinode;

public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
