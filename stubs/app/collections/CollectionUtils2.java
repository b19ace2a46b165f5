// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name app.collections.CollectionUtils2.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
