/*
 * A libbox callback that, when invoked, cancels an Android CancellationSignal and then counts down
 * a latch so a waiting thread can resume.
 */
package app.gateway;

import android.os.CancellationSignal;

import io.nekohasekai.libbox.Func;

import java.util.concurrent.CountDownLatch;

public final class CancelSignalAction implements Func {
    public final CancellationSignal signal;
    public final CountDownLatch latch;

    public CancelSignalAction(CancellationSignal signal, CountDownLatch latch) {
        this.signal = signal;
        this.latch = latch;
    }

    @Override
    public final void invoke() {
        this.signal.cancel();
        // The countdown comes after cancel, so a thread woken by the latch already finds the
        // signal cancelled.
        this.latch.countDown();
    }
}
