// Stand-in for an R8-merged value type that JsonParser's merged animation part passes around (an animation vector); only its identity is used.
package json.parser;

public interface SnapshotTimer {
}
