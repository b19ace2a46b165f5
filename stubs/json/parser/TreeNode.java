// Stand-in for a foundation node with child and handler lists under the name json.parser.TreeNode; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class TreeNode {
    public final snapshots.StateList children = new snapshots.StateList();
    public final snapshots.StateList handlers = new snapshots.StateList();
}
