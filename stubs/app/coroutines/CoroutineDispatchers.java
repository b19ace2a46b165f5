// Stand-in for kotlinx.coroutines.Dispatchers under the name app.coroutines.CoroutineDispatchers.
package app.coroutines;

import app.scheduler.CoroutineMode;
import app.scheduler.DefaultDispatcher;

public final class CoroutineDispatchers {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
    public static final CoroutineMode ioDispatcher = CoroutineMode.IO;

    private CoroutineDispatchers() {
    }
}
