// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) / Modifier.then under the name ui.ComposedModifiers.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** materialize(composer, modifier): no composed modifiers here, so the modifier itself. */
    public static androidx.compose.ui.Modifier materializeModifier(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
