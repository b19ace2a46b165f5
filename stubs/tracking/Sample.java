// Stand-in for a velocity tracker sample under the name tracking.Sample; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package tracking;

public class Sample {
}
