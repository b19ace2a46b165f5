// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under its obfuscated name p1.n_2.
package p1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    // collectionSizeOrDefault
    public static int D0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
