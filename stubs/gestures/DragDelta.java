// Stand-in for a drag delta (packed offset) under the name gestures.DragDelta; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class DragDelta {
    public long value;
}
