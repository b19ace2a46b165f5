// Stand-in for kotlinx.coroutines.internal.LimitedDispatcher under its obfuscated name S1.g_2: runs blocks on the given
// dispatcher with at most parallelism of them at a time.
package S1;

import app.coroutines.CoroutineDispatcher;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class g_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final String name;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public g_2(CoroutineDispatcher dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public void dispatch(s1.i_2 context, Runnable block) {
        queue.add(block);
        while (true) {
            int running = runningWorkers.get();
            if (running >= parallelism) {
                return;
            }
            if (runningWorkers.compareAndSet(running, running + 1)) {
                break;
            }
        }
        dispatcher.dispatch(context, () -> {
            // A worker takes queued blocks until none is left, then gives its slot back; a block
            // queued meanwhile makes it take the slot again if one is free.
            while (true) {
                Runnable task = queue.poll();
                if (task != null) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    continue;
                }
                runningWorkers.decrementAndGet();
                if (queue.isEmpty()) {
                    return;
                }
                int running = runningWorkers.get();
                if (running >= parallelism || !runningWorkers.compareAndSet(running, running + 1)) {
                    return;
                }
            }
        });
    }

    @Override
    public String toString() {
        return name != null ? name : dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
