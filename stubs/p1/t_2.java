// Stand-in for kotlin.collections.EmptyList under its obfuscated name p1.t_2 (d = INSTANCE).
package p1;

import kotlin.collections.EmptyList;

public final class t_2 {
    public static final EmptyList d = EmptyList.INSTANCE;

    private t_2() {
    }
}
