// Stand-in for an R8-merged timed range (duration, delay, easing) behind JsonParser's merged animation part.
package json.parser;

public final class RangeSource {
    public final int durationMillis;
    public final int delayMillis;
    public final SourceOwner easing;

    public RangeSource(int durationMillis, int delayMillis, SourceOwner easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** Eased progress, 0 to 1, at the given time in nanoseconds. */
    public float progressAt(long timeNanos) {
        long millis = timeNanos / 1_000_000L - this.delayMillis;
        if (millis <= 0L) {
            return 0.0f;
        }
        if (this.durationMillis <= 0 || millis >= this.durationMillis) {
            return 1.0f;
        }
        float fraction = (float) millis / this.durationMillis;
        return this.easing == null ? fraction : this.easing.transform(fraction);
    }
}
