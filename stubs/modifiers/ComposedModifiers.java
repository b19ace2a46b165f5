// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) / Modifier.then under the name modifiers.ComposedModifiers.
package modifiers;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** materialize(composer, modifier): no composed modifiers here, so the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
