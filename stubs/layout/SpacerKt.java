// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer under the name layout.SpacerKt.
package layout;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Object composer, Object modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, modifier);
    }
}
