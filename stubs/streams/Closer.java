// Stand-in for kotlin.io.CloseableKt.closeFinally under the name streams.Closer.
package streams;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closer {
    private Closer() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
