// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under the obfuscated name I1.c_2 (c: item count, d: key).
package I1;

public interface c_2 {
    int c();

    Object d(int index);
}
