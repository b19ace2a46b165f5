// Stand-in for kotlin.collections.SetsKt.minus under the name collections.SetOps.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    @SuppressWarnings("unchecked")
    // minus(element): a new LinkedHashSet without it
    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.minus(set, element);
    }
}
