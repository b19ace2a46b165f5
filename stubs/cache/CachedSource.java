// Stand-in for an R8-merged helper behind JsonParser's merged animation part: answers value and velocity queries from a timed range.
package cache;

import json.parser.RangeSource;
import json.parser.SnapshotTimer;

public final class CachedSource {
    public final RangeSource range;

    public CachedSource(RangeSource range) {
        this.range = range;
    }

    /** The start value until the range is complete, then the target value. */
    public SnapshotTimer dispatchFirst(long timeNanos, SnapshotTimer start, SnapshotTimer target, SnapshotTimer velocity) {
        return this.range.progressAt(timeNanos) >= 1.0f ? target : start;
    }

    /** The velocity handed in; these values carry no arithmetic. */
    public SnapshotTimer dispatchSecond(long timeNanos, SnapshotTimer start, SnapshotTimer target, SnapshotTimer velocity) {
        return velocity;
    }
}
