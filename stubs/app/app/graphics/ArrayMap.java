// Stand-in for androidx.collection.ArrayMap under the name app.app.graphics.ArrayMap.
package app.app.graphics;

public class ArrayMap<K, V> extends java.util.LinkedHashMap<K, V> {
}
