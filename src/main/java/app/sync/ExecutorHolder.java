package app.sync;

import java.util.concurrent.Executors;

import Z1.ExecutorBase;

public final class ExecutorHolder extends ExecutorBase {
    public static volatile ExecutorHolder instance;
    // Mode 1 holds a plain lock object; every other mode holds a delegate built in mode 1
    public final Object lock;

    /**
     * Mode 1 ends the recursion. Any other mode builds exactly one nested mode-1 holder, so
     * construction never goes deeper than one level.
     */
    public ExecutorHolder(int mode) {
        super();
        switch (mode) {
            case 1:
                lock = new Object();
                Executors.newFixedThreadPool(4, new LibraryState());
                return;
            default:
                lock = new ExecutorHolder(1);
                return;
        }
    }

}
