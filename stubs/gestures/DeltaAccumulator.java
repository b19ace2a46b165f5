// Stand-in for a foundation gesture delta holder under the name gestures.DeltaAccumulator (pending); kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class DeltaAccumulator {
    public float pending;
}
