// Stand-in for kotlin.collections.SetsKt under its obfuscated name p1.y_2.
package p1;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings("unchecked")
    // minus(element): a new LinkedHashSet without it
    public static <T> LinkedHashSet<T> O(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.minus(set, element);
    }
}
