// Stand-in for foundation gesture defaults under the name gestures.GestureDefaults; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public final class GestureDefaults {
    public static final gestures.Converter converter = new gestures.Converter();
}
