// Stand-in for androidx.compose.runtime.collection.MutableVector under the obfuscated name J.d_2 (d: the items, f: the size,
// h: contains, b: add).
package J;

public class d_2 {
    public Object[] d = new Object[16];
    public int f;

    public boolean h(Object item) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], item)) {
                return true;
            }
        }
        return false;
    }

    public void b(Object item) {
        if (f == d.length) {
            d = java.util.Arrays.copyOf(d, f * 2);
        }
        d[f++] = item;
    }
}
