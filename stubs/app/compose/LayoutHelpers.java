// Stand-in for an R8-merged static class of Compose layout outlines: the composite-key-hash step of a layout node and a spaced row measure policy.
package app.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** The composite-key-hash step of a layout node: remember the hash and write it to the node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Row(horizontalArrangement = spacedBy(spacing.dp), verticalAlignment)'s measure policy. */
    public static MeasurePolicy rowMeasurePolicy(float spacing, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.row(Arrangement.spacedBy(spacing), verticalAlignment);
    }
}
