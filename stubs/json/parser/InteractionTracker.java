// Stand-in for a foundation interaction tracker (items, active) under the name json.parser.InteractionTracker; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package json.parser;

public class InteractionTracker {
    public final collections.ItemVector items = new collections.ItemVector();
    public final androidx.compose.runtime.MutableState<Object> active = new H.c0_2(Boolean.FALSE, null);
}
