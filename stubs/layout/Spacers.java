// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under the name layout.Spacers.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Object modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, modifier);
    }
}
