// Stand-in for kotlin.ranges.IntProgression under the name ranges.IntegerProgression (last as a field).
package ranges;

import kotlin.ranges.IntProgression;

public class IntegerProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntegerProgression(int start, int endInclusive, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
