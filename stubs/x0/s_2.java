// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the obfuscated name x0.s_2 (d: contentDescription).
package x0;

public final class s_2 {
    public static final x0.t_2 ContentDescription = new x0.t_2("ContentDescription");

    private s_2() {
    }

    public static void d(Object receiver, String description) {
        ((x0.j_2) receiver).d.put(ContentDescription, description);
    }
}
