// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the name node.NodeSetters:
// the fields of app.node.NodeSetters.
package node;

public final class NodeSetters extends app.node.NodeSetters {
    private NodeSetters() {
    }
}
