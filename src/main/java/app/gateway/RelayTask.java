/*
 * Runnable that copies one direction of a tunnel. It reads from the socket in $upstream, writes to
 * the one in $client through the gateway's pump, and then half-closes the written side so the peer
 * sees end of stream. Variant 0 skips the half-close for an SSLSocket target; other variants
 * attempt it whenever the gateway's closed flag is clear. Both variants set the shared $late flag
 * after pump returns and count down both latches in finally. A waiter on either latch is therefore
 * released whether the copy ends or fails.
 */
package app.gateway;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocket;

import C1.Intrinsics;

public final class RelayTask implements Runnable {
    public final int variant;
    public final /* synthetic */ CountDownLatch $inboundDone;
    public final /* synthetic */ LocalGateway $this_openTunnel;
    public final /* synthetic */ CountDownLatch $upstreamDone;
    public final /* synthetic */ Socket $upstream;
    public final /* synthetic */ Socket $client;
    public final /* synthetic */ AtomicBoolean $late;

    /**
     * Argument order is gateway, source socket, target socket, flag, the two latches, then variant
     * last. Each run counts down each latch exactly once.
     */
    public RelayTask(LocalGateway localGateway, Socket socket, Socket socket2, AtomicBoolean atomicBoolean, CountDownLatch countDownLatch, CountDownLatch countDownLatch2, int i) {
        this.variant = i;
        this.$this_openTunnel = localGateway;
        this.$upstream = socket;
        this.$client = socket2;
        this.$late = atomicBoolean;
        this.$inboundDone = countDownLatch;
        this.$upstreamDone = countDownLatch2;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly. Every other variant runs the default branch, which differs
        // only in having no SSLSocket test before shutdownOutput.
        switch (this.variant) {
            case 0:
                LocalGateway localGateway = this.$this_openTunnel;
                Socket socket = this.$upstream;
                Socket target = this.$client;
                AtomicBoolean atomicBoolean = this.$late;
                CountDownLatch countDownLatch = this.$inboundDone;
                CountDownLatch countDownLatch2 = this.$upstreamDone;
                try {
                    InputStream inputStream = socket.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                    OutputStream outputStream = target.getOutputStream();
                    Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
                    // If pump throws, $late is left unchanged and no half-close is attempted. The
                    // exception is swallowed by the catch below.
                    localGateway.pump(inputStream, outputStream);
                    // Set only after pump returns, so it records that this direction's pump
                    // returned without throwing.
                    atomicBoolean.set(true);
                    // TLS sockets do not support a half-close
                    if (!localGateway.closed.get() && !(target instanceof SSLSocket)) {
                        // A failing shutdownOutput is caught here and passed to Z0.g_2.x, so it
                        // cannot skip the latch countdown.
                        try {
                            target.shutdownOutput();
                        } catch (Throwable th) {
                            Z0.g_2.x(th);
                        }
                    }
                } catch (Exception unused) {
                } finally {
                    // Both latches are counted down on every exit path, including exceptions
                    // swallowed above, so nothing waiting on them is left blocked by this task.
                    countDownLatch.countDown();
                    countDownLatch2.countDown();
                }
                return;
            default:
                LocalGateway localGateway2 = this.$this_openTunnel;
                Socket socket2 = this.$upstream;
                Socket target2 = this.$client;
                AtomicBoolean atomicBoolean2 = this.$late;
                CountDownLatch countDownLatch3 = this.$inboundDone;
                CountDownLatch countDownLatch4 = this.$upstreamDone;
                try {
                    InputStream inputStream2 = socket2.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream2, "getInputStream(...)");
                    OutputStream outputStream2 = target2.getOutputStream();
                    Intrinsics.checkNotNullExpressionValue(outputStream2, "getOutputStream(...)");
                    localGateway2.pump(inputStream2, outputStream2);
                    atomicBoolean2.set(true);
                    // Without the SSLSocket test used in variant 0, a TLS target reaches
                    // shutdownOutput here. The exception it throws is caught by the Throwable
                    // handler below.
                    if (!localGateway2.closed.get()) {
                        try {
                            target2.shutdownOutput();
                        } catch (Throwable th2) {
                            Z0.g_2.x(th2);
                        }
                    }
                } catch (Exception unused2) {
                } finally {
                    // Counted down on every exit, as in variant 0.
                    countDownLatch3.countDown();
                    countDownLatch4.countDown();
                }
                return;
        }
    }
}
