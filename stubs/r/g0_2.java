// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name r.g0_2.
package r;

public final class g0_2 {
    private g0_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy b(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.row(arrangement, alignment);
    }
}
