// Stand-in for EmojiCompat's registry (get(), load state, waiters) under the name app.app.init.InitRegistry. No emoji
// font is fetched here, so it starts loaded (state 1) and waiters resolve at once.
package app.app.init;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class InitRegistry {
    private static final InitRegistry INSTANCE = new InitRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public volatile int state = 1;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final List<Object> pendingCallbacks = new ArrayList<>();

    private InitRegistry() {
    }

    public static InitRegistry getInstance() {
        return INSTANCE;
    }

    public int loadState() {
        return state;
    }
}
