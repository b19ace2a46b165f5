// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the obfuscated name r.i0_2 (a: Modifier.weight(1f)).
package r;

public class i0_2 extends androidx.compose.foundation.layout.RowScopeInstance {
    protected i0_2() {
    }

    public static androidx.compose.ui.Modifier a() {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }
}
