// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under the name layout.Spacer.
package layout;

public final class Spacer {
    private Spacer() {
    }

    public static void spacer(Object composer, Object modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, modifier);
    }
}
