// Stand-in for androidx.compose.foundation.lazy's beyond-bounds state under the obfuscated name s.f_2. Part of Compose's own lazy layout, which ProxyScreenKt.LazyList holds; LazyColumn here composes every item itself (LazyDslKt), so this part is kept to compile and hold what it is given.
package s;

public class f_2 {
    public final Object state;

    public f_2(Object state, int beyondBoundsItemCount) {
        this.state = state;
    }
}
