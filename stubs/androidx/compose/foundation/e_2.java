// Stand-in for androidx.compose.foundation's ScrollingLayoutElement under the obfuscated name e_2
// (scrollState, reverseScrolling, flingBehavior, isVertical): the node scrolls.
package androidx.compose.foundation;

public class e_2 extends androidx.compose.ui.Modifier.Element {
    public e_2(Object scrollState, boolean reverse, Object flingBehavior, boolean isVertical) {
        super(isVertical ? "vscroll" : "hscroll", scrollState, 0L);
    }
}
