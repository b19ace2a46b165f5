// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) / Modifier.then under the name modifier.ComposedModifierKt.
package modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** materialize(composer, modifier): no composed modifiers here, so the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
