// Stand-in for androidx.compose.runtime.collection.MutableVector under the name vector.NodeVector (size, add, removeAt).
package vector;

public class NodeVector {
    public Object[] content;
    public int size;

    /**
     * The count starts at 0 whatever the array already holds, unlike MutableVector, whose
     * constructor also takes the number of items already in the array.
     */
    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public boolean isNotEmpty() {
        return size > 0;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
