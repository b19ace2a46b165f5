// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under the name layout.SpacedBy.
package layout;

public class SpacedBy extends androidx.compose.foundation.layout.Arrangement {
    public SpacedBy(float spacing) {
        super(spacing);
    }
}
