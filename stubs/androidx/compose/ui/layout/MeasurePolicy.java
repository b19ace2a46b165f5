// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Row/Column/Box measure policies): says how the
// renderer lays children out.
package androidx.compose.ui.layout;

import android.view.Gravity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public class MeasurePolicy implements r.h0_2, r.w_2, layout.ColumnMeasurePolicy, layout.RowMeasurePolicy, app.layout.ColumnMeasurePolicy,
        app.layout.RowMeasurePolicy, app.layout.RowPolicy, layout.ColumnPolicy, layout.RowPolicy, layout.LayoutPolicy, o0.F_2,
        measure.MeasurePolicy, app.measure.MeasurePolicy {
    /** column, row or box */
    public final String kind;
    /** Arrangement spacing in dp between children (spacedBy), 0 when none. */
    public final float spacing;
    /** Gravity of the children (android.view.Gravity), 0 when none. */
    public final int gravity;
    /** The arrangement's kind: start, end, center, spaceBetween, ... */
    public final String arrangement;

    public MeasurePolicy(String kind, float spacing, int gravity, String arrangement) {
        this.kind = kind;
        this.spacing = spacing;
        this.gravity = gravity;
        this.arrangement = arrangement;
    }

    public String nodeKind() {
        return kind;
    }

    public static MeasurePolicy column(Object arrangement, Object alignment) {
        return of("column", arrangement, alignment);
    }

    public static MeasurePolicy row(Object arrangement, Object alignment) {
        return of("row", arrangement, alignment);
    }

    public static MeasurePolicy box(Object alignment) {
        return new MeasurePolicy("box", 0, alignment instanceof Alignment ? ((Alignment) alignment).gravity : 0, "start");
    }

    /** A row when the alignment is a vertical one (top, center vertically, bottom), else a column. */
    public static MeasurePolicy rowOrColumn(Object arrangement, Object alignment) {
        int g = alignment instanceof Alignment ? ((Alignment) alignment).gravity : 0;
        boolean vertical = (g & Gravity.VERTICAL_GRAVITY_MASK) != 0 && (g & Gravity.HORIZONTAL_GRAVITY_MASK) == 0;
        return of(vertical ? "row" : "column", arrangement, alignment);
    }

    private static MeasurePolicy of(String kind, Object arrangement, Object alignment) {
        Arrangement a = arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangement.Start;
        int g = alignment instanceof Alignment ? ((Alignment) alignment).gravity : 0;
        boolean row = kind.equals("row");
        if (a.kind.equals("center")) {
            g |= row ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        } else if (a.kind.equals("end")) {
            g |= row ? Gravity.END : Gravity.BOTTOM;
        }
        return new MeasurePolicy(kind, a.spacing, g, a.kind);
    }
}
