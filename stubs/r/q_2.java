// Stand-in for androidx.compose.foundation.layout.BoxKt under the obfuscated name r.q_2 (a: Box(modifier), e: box measure policy).
package r;

public final class q_2 {
    private q_2() {
    }

    public static void a(Object modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.Layouts.box(modifier, composer);
    }

    public static androidx.compose.ui.layout.MeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.ui.layout.MeasurePolicy.box(alignment);
    }
}
