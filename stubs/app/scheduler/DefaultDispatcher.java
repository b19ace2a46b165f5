// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the name app.scheduler.DefaultDispatcher.
package app.scheduler;

import app.dispatch.Dispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends Dispatcher {
    public DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}
