// Stand-in for androidx.compose.foundation.lazy.LazyListState under the obfuscated name s.u_2: the first visible item, and the
// parts ProxyScreenKt.LazyList reads (l, m_3, n_3.i modifiers; o beyond-bounds info; g, p).
package s;

public class u_2 implements history.HistoryStore {
    public int firstVisibleItemIndex;
    public final androidx.compose.ui.Modifier l = androidx.compose.ui.Modifier.Companion;
    public final androidx.compose.ui.Modifier m_3 = androidx.compose.ui.Modifier.Companion;
    public final Holder n_3 = new Holder();
    public final k0.h_2 o = new k0.h_2();
    public final Object g = null;
    public final Object p = null;

    public static final class Holder {
        public final androidx.compose.ui.Modifier i = androidx.compose.ui.Modifier.Companion;
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
