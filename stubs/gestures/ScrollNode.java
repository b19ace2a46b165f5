// Stand-in for foundation.gestures.ScrollableNode under the name gestures.ScrollNode; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class ScrollNode {
    public boolean reversed;
    public gestures.Axis orientation = gestures.Axis.Vertical;
}
