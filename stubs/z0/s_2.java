// Stand-in for kotlin.io.CloseableKt.closeFinally under its obfuscated name z0.s_2 (b).
package z0;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class s_2 {
    private s_2() {
    }

    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
