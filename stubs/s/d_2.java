// Stand-in for androidx.compose.foundation.lazy's semantics state under the obfuscated name s.d_2. Part of Compose's own lazy layout, which ProxyScreenKt.LazyList holds; LazyColumn here composes every item itself (LazyDslKt), so this part is kept to compile and hold what it is given.
package s;

public class d_2 {
    public final Object state;
    public final boolean isVertical;

    public d_2(Object state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }
}
