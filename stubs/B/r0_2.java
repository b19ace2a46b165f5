// Stand-in for androidx.compose.foundation.text.selection.SelectionContainer under the obfuscated name B.r0_2 (c): the content, selectable as Views are.
package B;

public final class r0_2 {
    private r0_2() {
    }

    public static void c(Object modifier, Object content, Object composer, int changed) {
        androidx.compose.runtime.Composables.invoke(content, (androidx.compose.runtime.Composer) composer, 0);
    }
}
