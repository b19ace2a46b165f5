// Stand-in for an R8 outline class (a shared hashCode step of the app's data classes).
package outline;

import java.util.Objects;

public final class Outlines {
    private Outlines() {
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }
}
