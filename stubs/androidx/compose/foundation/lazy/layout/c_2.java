// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt under the obfuscated name c_2 (a: lazyLayoutSemantics); dropped.
package androidx.compose.foundation.lazy.layout;

public final class c_2 {
    private c_2() {
    }

    public static androidx.compose.ui.Modifier a(Object modifier, Object itemProvider, Object state, Object orientation, boolean userScrollEnabled, boolean reverseScrolling) {
        return androidx.compose.foundation.layout.Modifiers.same(modifier);
    }
}
