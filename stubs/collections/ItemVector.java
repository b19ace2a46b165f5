// Stand-in for androidx.compose.runtime.collection.MutableVector under the name collections.ItemVector; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package collections;

public class ItemVector extends vector.NodeVector {
    public ItemVector() {
        super(new Object[16]);
    }

    public void clear() {
        java.util.Arrays.fill(content, null);
        size = 0;
    }
}
