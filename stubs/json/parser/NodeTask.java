// Stand-in for a coroutine body started for a node under the name json.parser.NodeTask; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class NodeTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final json.parser.TreeNode node;

    public NodeTask(json.parser.TreeNode node, Object continuation) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
