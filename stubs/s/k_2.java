// Stand-in for androidx.compose.foundation.lazy's list measure policy under the obfuscated name s.k_2. Part of Compose's own lazy layout, which ProxyScreenKt.LazyList holds; LazyColumn here composes every item itself (LazyDslKt), so this part is kept to compile and hold what it is given.
package s;

public class k_2 implements B1.e_2 {
    public k_2(Object state, boolean isVertical, Object contentPadding, boolean reverseLayout, Object itemProvider, Object verticalArrangement,
            Object horizontalArrangement, boolean flag, int beyondBoundsItemCount, Object coroutineScope, Object graphicsContext,
            Object horizontalAlignment, Object verticalAlignment) {
    }

    @Override
    public Object e(Object scope, Object constraints) {
        throw new UnsupportedOperationException("lazy lists are laid out by the renderer");
    }
}
