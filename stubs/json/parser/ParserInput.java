// Stand-in for an R8-merged interface that JsonParser implements beside the JSON parser: an animation-spec-like value source (values and velocities over time) with its duration and delay.
package json.parser;

public interface ParserInput {
    SnapshotTimer dispatchFirst(long time, SnapshotTimer first, SnapshotTimer second, SnapshotTimer third);

    SnapshotTimer dispatchSecond(long time, SnapshotTimer first, SnapshotTimer second, SnapshotTimer third);

    int getMaxDepth();

    int getPosition();
}
