// Stand-in for kotlin.collections.SetsKt.minus under the name collections.SetOps.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    // minus(element): a new LinkedHashSet without it
    public static LinkedHashSet minus(Set set, Object element) {
        return (LinkedHashSet) SetsKt.minus(set, element);
    }
}
