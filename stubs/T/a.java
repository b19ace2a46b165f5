// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) / Modifier.then under the name T.a.
package T;

public final class a {
    private a() {
    }

    /** materialize(composer, modifier): no composed modifiers here, so the modifier itself. */
    public static androidx.compose.ui.Modifier d(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }

    /** Modifier.then */
    public static androidx.compose.ui.Modifier b(Object modifier, Object other) {
        return androidx.compose.foundation.layout.Modifiers.then(modifier, other);
    }
}
