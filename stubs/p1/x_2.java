// Stand-in for kotlin.collections.MapsKt under its obfuscated name p1.x_2.
package p1;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    // mapCapacity
    public static int X0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // mapOf(vararg pairs), the pairs given as o1.i_2
    public static Map Y0(o1.i_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (o1.i_2 pair : pairs) {
            map.put(pair.d, pair.e);
        }
        return map;
    }
}
