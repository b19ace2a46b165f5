// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under the name r.i_2.
package r;

public class i_2 extends androidx.compose.foundation.layout.Arrangement {
    public i_2(float spacing) {
        super(spacing);
    }
}
