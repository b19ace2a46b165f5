// Stand-in for Compose's VectorizedSpringSpec as MultiAdapter (kind 29) keeps it: a damped spring per vector component, from an OffsetTransform (dampingRatio, stiffness, thresholds) or a provider of one FloatPoint spring.
package app.app.init;

import app.app.util.OffsetTransform;
import json.parser.Constraints;
import json.parser.FloatPoint;
import json.parser.SlotProvider;

public final class CachedSource {
    private final float dampingRatio;
    private final float stiffness;
    private final Constraints thresholds;

    public CachedSource(Object spec) {
        if (spec instanceof OffsetTransform) {
            OffsetTransform transform = (OffsetTransform) spec;
            this.dampingRatio = transform.x;
            this.stiffness = transform.y;
            this.thresholds = transform.constraints;
        } else {
            FloatPoint spring = (FloatPoint) ((SlotProvider) spec).get(0);
            this.dampingRatio = spring.dampingRatio;
            this.stiffness = spring.stiffness;
            this.thresholds = null;
        }
    }

    private float threshold(int index) {
        return this.thresholds != null && index < this.thresholds.values.length ? this.thresholds.values[index] : 0.01f;
    }

    /** Displacement from the target and velocity after t seconds, from displacement x0 and velocity v0. */
    private double[] state(double x0, double v0, double t) {
        double omega = Math.sqrt(this.stiffness);
        double zeta = this.dampingRatio;
        if (zeta < 1.0) {
            double omegaD = omega * Math.sqrt(1.0 - zeta * zeta);
            double a = x0;
            double b = (v0 + zeta * omega * x0) / omegaD;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(omegaD * t);
            double sin = Math.sin(omegaD * t);
            double x = decay * (a * cos + b * sin);
            double v = decay * ((b * omegaD - zeta * omega * a) * cos - (a * omegaD + zeta * omega * b) * sin);
            return new double[] {x, v};
        }
        if (zeta == 1.0) {
            double b = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            return new double[] {(x0 + b * t) * decay, (b - omega * (x0 + b * t)) * decay};
        }
        double root = omega * Math.sqrt(zeta * zeta - 1.0);
        double r1 = -zeta * omega + root;
        double r2 = -zeta * omega - root;
        double c2 = (v0 - r1 * x0) / (r2 - r1);
        double c1 = x0 - c2;
        return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t), c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
    }

    private static float component(Constraints vector, int index) {
        return vector == null || index >= vector.values.length ? 0f : vector.values[index];
    }

    /** The time, in nanoseconds, until every component rests within its threshold of the target. */
    public long interpolate(Constraints initialValue, Constraints targetValue, Constraints initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < targetValue.values.length; i++) {
            double x0 = component(initialValue, i) - component(targetValue, i);
            double v0 = component(initialVelocity, i);
            double threshold = threshold(i);
            long millis = 0L;
            // Steps time a whole millisecond at a time, also asks the velocity to fall under ten
            // thresholds, and stops at 60 s; Compose's spring spec instead estimates each
            // component's duration in closed form with no such cap.
            while (millis < 60_000L) {
                double[] s = state(x0, v0, millis / 1000.0);
                if (Math.abs(s[0]) < threshold && Math.abs(s[1]) < threshold * 10) {
                    break;
                }
                millis++;
            }
            longest = Math.max(longest, millis * 1_000_000L);
        }
        return longest;
    }

    public Constraints blendAt(long playTimeNanos, Constraints initialValue, Constraints targetValue, Constraints initialVelocity) {
        float[] out = new float[targetValue.values.length];
        for (int i = 0; i < out.length; i++) {
            double[] s = state(component(initialValue, i) - component(targetValue, i), component(initialVelocity, i), playTimeNanos / 1e9);
            out[i] = (float) (component(targetValue, i) + s[0]);
        }
        return new Constraints(out);
    }

    public Constraints mixAt(long playTimeNanos, Constraints initialValue, Constraints targetValue, Constraints initialVelocity) {
        float[] out = new float[targetValue.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (float) state(component(initialValue, i) - component(targetValue, i), component(initialVelocity, i), playTimeNanos / 1e9)[1];
        }
        return new Constraints(out);
    }

    /** A spring ends at rest. */
    public Constraints computeCurve(Constraints initialValue, Constraints targetValue, Constraints initialVelocity) {
        return new Constraints(new float[targetValue.values.length]);
    }
}
