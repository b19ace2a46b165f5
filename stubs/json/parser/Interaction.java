// Stand-in for a foundation interaction node under the name json.parser.Interaction; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class Interaction {
}
