// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) / Modifier.then under the name ui.Modifiers.
package ui;

public final class Modifiers {
    private Modifiers() {
    }

    /** materialize(composer, modifier): no composed modifiers here, so the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }

    /** Modifier.then */
    public static androidx.compose.ui.Modifier combine(Object modifier, Object other) {
        return androidx.compose.foundation.layout.Modifiers.then(modifier, other);
    }
}
