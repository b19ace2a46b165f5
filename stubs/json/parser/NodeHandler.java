// Stand-in for a foundation node handler under the name json.parser.NodeHandler; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class NodeHandler {
}
