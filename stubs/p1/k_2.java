// Stand-in for kotlin.collections.ArraysKt under its obfuscated name p1.k_2.
package p1;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Forwards each array call unchanged to Kotlin's ArraysKt.
 */
public final class k_2 {
    private k_2() {
    }

    // contains
    public static boolean P(char[] array, char c) {
        return ArraysKt.contains(array, c);
    }

    // copyOfRange
    public static byte[] W(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    // toList
    public static <T> List<T> c0(T[] array) {
        return ArraysKt.toList(array);
    }

    // toSet
    public static <T> Set<T> d0(T[] array) {
        return ArraysKt.toSet(array);
    }
}
