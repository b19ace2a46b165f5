// Stand-in for kotlin.io.CloseableKt.closeFinally under the name app.text.Closer.
package app.text;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closer {
    private Closer() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
