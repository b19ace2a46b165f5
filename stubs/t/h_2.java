// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under the obfuscated name t.h_2 (a: start index).
package t;

public class h_2 {
    public final int a;
    public final int size;
    public final Object value;

    public h_2(int start, int size, Object value) {
        this.a = start;
        this.size = size;
        this.value = value;
    }
}
