// Stand-in for an R8-merged static class of Compose layout outlines: the composite-key-hash step of a layout node.
package app.compose;

import androidx.compose.runtime.Composer;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** The composite-key-hash step of a layout node: remember the hash and write it to the node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
