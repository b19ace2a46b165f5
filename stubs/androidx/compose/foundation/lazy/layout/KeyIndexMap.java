// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (b: the index of a key, -1 when absent).
package androidx.compose.foundation.lazy.layout;

public class KeyIndexMap {
    private final java.util.Map<Object, Integer> map = new java.util.HashMap<>();

    public void put(Object key, int index) {
        map.put(key, index);
    }

    public int b(Object key) {
        Integer i = map.get(key);
        return i == null ? -1 : i;
    }
}
