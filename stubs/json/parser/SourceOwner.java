// Stand-in for an R8-merged easing type that JsonParser's merged animation part takes: maps a fraction of the running time to a fraction of progress.
package json.parser;

public interface SourceOwner {
    float transform(float fraction);
}
