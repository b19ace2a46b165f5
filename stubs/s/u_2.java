// Stand-in for androidx.compose.foundation.lazy.LazyListState under the obfuscated name s.u_2: the first visible item.
package s;

public class u_2 {
    public int firstVisibleItemIndex;

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
