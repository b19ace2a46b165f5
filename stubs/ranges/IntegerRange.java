// Stand-in for kotlin.ranges.IntRange under the name ranges.IntegerRange.
package ranges;

public final class IntegerRange extends IntegerProgression {
    public IntegerRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
