// Stand-in for kotlin.io.TextStreamsKt.readText under its obfuscated name z0.o_2 (e).
package z0;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class o_2 {
    private o_2() {
    }

    public static String e(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
