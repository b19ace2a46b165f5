// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider under the obfuscated name s.h_2 (d: the key index map). Part of Compose's own lazy layout, which ProxyScreenKt.LazyList holds; LazyColumn here composes every item itself (LazyDslKt), so this part is kept to compile and hold what it is given.
package s;

public abstract class h_2 implements I1.c_2 {
    public final androidx.compose.foundation.lazy.layout.KeyIndexMap d = new androidx.compose.foundation.lazy.layout.KeyIndexMap();
}
