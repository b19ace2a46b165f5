// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics under the name semantics.SemanticsModifiers.
package semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static androidx.compose.ui.Modifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return x0.k_2.a(modifier, mergeDescendants, properties);
    }
}
