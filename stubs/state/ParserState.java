// Stand-in for an R8-merged interface that JsonParser implements beside the JSON parser: int queries by offset that JsonParser forwards to a wrapped source.
package state;

public interface ParserState {
    int peekInt(int start);

    int peekDepth(int start);
}
