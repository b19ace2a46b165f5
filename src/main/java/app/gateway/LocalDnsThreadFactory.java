/*
 * Creates daemon threads named "ProxySwitcher-LocalDns", so these threads do not keep the process
 * alive.
 */
package app.gateway;

import java.util.concurrent.ThreadFactory;

public final class LocalDnsThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ProxySwitcher-LocalDns");
        thread.setDaemon(true);
        return thread;
    }
}
