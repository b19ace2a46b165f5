// Stand-in for the sorted-keys binary search of the library's sparse maps (ContainerHelpers.binarySearch) under the name app.app.search.SearchUtils.
package app.app.search;

import java.util.Arrays;

public final class SearchUtils {
    private SearchUtils() {
    }

    // Index of value among the first size keys, or the inverted insertion point.
    public static int binarySearch(long[] keys, int size, long value) {
        return Arrays.binarySearch(keys, 0, size, value);
    }
}
