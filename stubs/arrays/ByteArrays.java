// Stand-in for kotlin.collections.ArraysKt.fill under the name arrays.ByteArrays.
package arrays;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static <T> void fill(T[] array, T value, int fromIndex, int toIndex) {
        ArraysKt.fill(array, value, fromIndex, toIndex);
    }
}
