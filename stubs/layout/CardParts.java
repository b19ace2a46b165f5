// Stand-in for androidx.compose.foundation.layout's Spacer (divider) and BoxWithConstraints (cardBody) under the name layout.CardParts.
package layout;

public final class CardParts {
    private CardParts() {
    }

    public static void divider(Object composer, Object modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, modifier);
    }

    public static void cardBody(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, Object composer, int changed) {
        androidx.compose.foundation.layout.Layouts.boxWithConstraints(modifier, alignment, content, composer);
    }
}
