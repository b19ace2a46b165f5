// Stand-in for foundation scrolling state under the name scroll.ScrollTracker; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package scroll;

public class ScrollTracker {
    public Object target;

    public float consume(float delta) {
        return delta;
    }
}
