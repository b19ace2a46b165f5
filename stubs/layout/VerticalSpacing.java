// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under the name layout.VerticalSpacing.
package layout;

public class VerticalSpacing extends androidx.compose.foundation.layout.Arrangement {
    public VerticalSpacing(float spacing) {
        super(spacing);
    }
}
