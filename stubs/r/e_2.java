// Stand-in for androidx.compose.foundation.layout's SpacerKt.Spacer (b) and BoxWithConstraints (a) under the obfuscated name r.e_2.
package r;

public final class e_2 {
    private e_2() {
    }

    public static void b(Object composer, Object modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(composer, modifier);
    }

    public static void a(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, Object composer, int changed) {
        androidx.compose.foundation.layout.Layouts.boxWithConstraints(modifier, alignment, content, composer);
    }
}
