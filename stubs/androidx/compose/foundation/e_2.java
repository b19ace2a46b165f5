// Stand-in for an androidx.compose.foundation modifier element (window insets consumption) under the obfuscated name e_2; dropped.
package androidx.compose.foundation;

public class e_2 extends androidx.compose.ui.Modifier.Element {
    public e_2(Object insets, boolean a, Object b, boolean c) {
        super("insets", null, 0L);
    }
}
