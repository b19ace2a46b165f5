package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Daemon thread factory. Kind 0 names its threads after the owner string; any other kind serves a
 * local gateway's relay workers.
 */
public final class GatewayThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object owner;
    private final AtomicInteger counter = new AtomicInteger();

    public GatewayThreadFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = kind == 0 ? String.valueOf(owner) : "ConnectGateway-Worker-" + counter.incrementAndGet();
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
