// Stand-in for androidx.compose.foundation.layout.PaddingValues(Impl): start, top, end, bottom in dp.
package androidx.compose.foundation.layout;

public class PaddingValues implements r.b0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values are accepted here, unlike Compose, which throws.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
