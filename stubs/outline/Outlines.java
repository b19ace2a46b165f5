// Stand-in for an R8 outline class (a shared hashCode step of the app's data classes).
package outline;

import androidx.compose.runtime.Composer;
import java.util.Objects;

public final class Outlines {
    private Outlines() {
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    /** The composite-key-hash step of a layout node: remember the hash and write it to the node. */
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
