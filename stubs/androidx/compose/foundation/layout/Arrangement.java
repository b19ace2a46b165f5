// Stand-in for androidx.compose.foundation.layout.Arrangement (and its Horizontal/Vertical/SpacedAligned
// kinds): what the renderer needs, the spacing between children and where they gather.
package androidx.compose.foundation.layout;

/**
 * Each arrangement holds only a kind name and a dp spacing; unlike androidx's, none has an arrange
 * method placing children.
 */
public class Arrangement implements r.d_2, r.h_2, r.g_2, r.j_2, r.f_2, layout.HorizontalArrangement, layout.VerticalArrangement,
        app.layout.HorizontalArrangement, layout.ArrangementHorizontal, layout.Arrangement, app.layout.Arrangement {
    public static final Arrangement Start = new Arrangement("start", 0);
    public static final Arrangement End = new Arrangement("end", 0);
    public static final Arrangement Top = new Arrangement("start", 0);
    public static final Arrangement Bottom = new Arrangement("end", 0);
    public static final Arrangement Center = new Arrangement("center", 0);
    public static final Arrangement SpaceBetween = new Arrangement("spaceBetween", 0);
    public static final Arrangement SpaceAround = new Arrangement("spaceAround", 0);
    public static final Arrangement SpaceEvenly = new Arrangement("spaceEvenly", 0);

    /** start, end, center, spaceBetween, spaceAround, spaceEvenly */
    public final String kind;
    /** spacedBy(dp), 0 when none */
    public final float spacing;

    public Arrangement(String kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /** Arrangement.spacedBy(space) */
    public Arrangement(float spacing) {
        this("start", spacing);
    }

    public static Arrangement spacedBy(float spacing) {
        return new Arrangement(spacing);
    }
}
