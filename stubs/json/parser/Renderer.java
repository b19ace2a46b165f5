// Stand-in for an R8-merged interface that MultiAdapter implements: a vectorized animation spec (duration, value and velocity at a time, end velocity) over Constraints vectors.
package json.parser;

public interface Renderer {
    /** getDurationNanos(initialValue, targetValue, initialVelocity) */
    long interpolate(Constraints initialValue, Constraints targetValue, Constraints initialVelocity);

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    Constraints blendAt(long playTimeNanos, Constraints initialValue, Constraints targetValue, Constraints initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    Constraints mixAt(long playTimeNanos, Constraints initialValue, Constraints targetValue, Constraints initialVelocity);

    /** getEndVelocity(initialValue, targetValue, initialVelocity) */
    Constraints computeCurve(Constraints initialValue, Constraints targetValue, Constraints initialVelocity);
}
