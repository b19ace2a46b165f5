// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) / Modifier.then under the name uicore.ModifierSupport.
package uicore;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** materialize(composer, modifier): no composed modifiers here, so the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
