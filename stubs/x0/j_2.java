// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under the obfuscated name x0.j_2 (d: the properties).
package x0;

public class j_2 implements androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    public final java.util.Map<Object, Object> d = new java.util.LinkedHashMap<>();
}
