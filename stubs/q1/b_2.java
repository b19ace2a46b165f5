// Stand-in for kotlin.collections.builders.ListBuilder (what buildList fills) under its obfuscated name q1.b_2.
package q1;

import java.util.ArrayList;

public class b_2 extends ArrayList<Object> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
