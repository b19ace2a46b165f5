// Stand-in for a pointer gesture entry under the name gestures.GestureEntry; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class GestureEntry {
}
