// Stand-in for a gesture unit converter under the name gestures.Converter; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package gestures;

public class Converter {
}
