// Stand-in for androidx.compose.foundation.lazy.layout's beyond-bounds modifier element under the obfuscated name t.p_2; dropped.
package t;

public class p_2 extends androidx.compose.ui.Modifier.Element {
    public p_2(Object state, Object info, boolean reverseLayout, Object layoutDirection, Object orientation) {
        super("beyondBounds", null, 0L);
    }
}
