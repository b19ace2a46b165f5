// Stand-in for a node callback (kind, node) under the name uinode.NodeCallback; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package uinode;

public class NodeCallback {
    public NodeCallback(int kind, Object node) {
    }
}
