// Stand-in for kotlin.collections.ArraysKt.toList under the name collections.ByteArrays.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
