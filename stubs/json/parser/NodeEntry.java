// Stand-in for a foundation node entry under the name json.parser.NodeEntry; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class NodeEntry {
}
