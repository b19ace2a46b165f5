// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier) under the name layout.Boxes.
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Object modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.Layouts.box(modifier, composer);
    }
}
