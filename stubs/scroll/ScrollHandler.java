// Stand-in for foundation scroll handler under the name scroll.ScrollHandler; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package scroll;

public class ScrollHandler {
    public final scroll.ScrollTracker tracker = new scroll.ScrollTracker();
}
