// Stand-in for the emoji-font loader task that MultiAdapter.initEmojiCompat runs on its one-thread pool. No downloadable emoji font provider exists here, so loading ends at once (the registry already counts as loaded) and the pool is shut down.
package app.app.init;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final ThreadPoolExecutor executor;

    public InitTask(Object owner, Object callback, ThreadPoolExecutor executor) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        this.executor.shutdown();
    }
}
