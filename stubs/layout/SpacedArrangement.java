// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under the name layout.SpacedArrangement.
package layout;

public class SpacedArrangement extends androidx.compose.foundation.layout.Arrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
