// Stand-in for foundation.gestures.DraggableNode under the name gestures.DragNode; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class DragNode {
    public events.EventChannel events;
    public boolean reversed;
    public gestures.Axis orientation = gestures.Axis.Vertical;
}
