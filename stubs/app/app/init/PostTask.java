// Stand-in for EmojiCompat's ListenerDispatcher: tells each queued waiter that loading finished (state 1) or failed.
package app.app.init;

import app.app.registry.RegistrationWaiter;
import java.util.List;

public final class PostTask implements Runnable {
    public final List waiters;
    public final int state;
    public final Throwable error;

    public PostTask(List waiters, int state, Throwable error) {
        this.waiters = waiters;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object waiter : this.waiters) {
            if (this.state == 1) {
                ((RegistrationWaiter) waiter).onInitialized();
            } else {
                ((RegistrationWaiter) waiter).onFailed(this.error);
            }
        }
    }
}
