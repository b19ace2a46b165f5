// Stand-in for kotlinx.coroutines.Dispatchers.IO under the name app.scheduler.CoroutineMode.IO.
package app.scheduler;

import app.dispatch.Dispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineMode extends Dispatcher {
    public static final CoroutineMode IO = new CoroutineMode();

    private CoroutineMode() {
        super(Dispatchers.getIO());
    }
}
