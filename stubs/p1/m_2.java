// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name p1.m_2.
package p1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    // listOf(vararg elements)
    public static <T> List<T> y0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // lastIndex
    public static int x0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    // throwCountOverflow
    public static void B0() {
        CollectionsKt.throwCountOverflow();
    }

    // throwIndexOverflow
    public static void C0() {
        CollectionsKt.throwIndexOverflow();
    }
}
