// Stand-in for an R8-merged interface that MultiAdapter implements: one animation spec per vector index.
package json.parser;

public interface SlotProvider {
    SlotBase get(int index);
}
