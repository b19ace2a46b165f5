// Stand-in for kotlin.collections.MapsKt.mapCapacity under the name collections.MapSizing.
package collections;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
