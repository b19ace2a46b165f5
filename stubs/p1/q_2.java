// Stand-in for kotlin.collections.CollectionsKt.sortWith under its obfuscated name p1.q_2.
package p1;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    // sortWith
    public static <T> void E0(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
