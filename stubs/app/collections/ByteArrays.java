// Stand-in for kotlin.collections.ArraysKt.toSet under the name app.collections.ByteArrays.
package app.collections;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
