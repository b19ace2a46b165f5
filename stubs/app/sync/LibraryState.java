// Stand-in for the thread factory of androidx.arch.core's DefaultTaskExecutor under the name app.sync.LibraryState:
// numbered disk-IO threads.
package app.sync;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LibraryState implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "arch_disk_io_" + count.getAndIncrement());
    }
}
