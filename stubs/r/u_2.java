// Stand-in for androidx.compose.foundation.layout Row/Column measure policy factories under the name r.u_2.
package r;

public final class u_2 {
    private u_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicy.column(arrangement, alignment);
    }
}
