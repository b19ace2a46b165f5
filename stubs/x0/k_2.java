// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics under the obfuscated name x0.k_2 (a): the block
// runs on a configuration and a content description it sets becomes the View's.
package x0;

public final class k_2 {
    private k_2() {
    }

    public static androidx.compose.ui.Modifier a(Object modifier, boolean mergeDescendants, Object properties) {
        x0.j_2 config = new x0.j_2();
        androidx.compose.runtime.Composables.call1(properties, config);
        Object description = config.d.get(x0.s_2.ContentDescription);
        return description == null ? androidx.compose.ui.Modifier.of(modifier) : androidx.compose.foundation.layout.Modifiers.then(modifier, new androidx.compose.ui.Modifier.Element("description", description, 0L));
    }
}
