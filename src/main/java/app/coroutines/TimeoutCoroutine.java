/*
 * Coroutine that, when run, calls SourceOwner.j on f and then passes E a
 * TimeoutCancellationException naming timeMillis. With 500, for example, the message is "Timed out
 * waiting for 500 ms" and X() ends in "(timeMillis=500)".
 */
package app.coroutines;

public final class TimeoutCoroutine extends S1.q_2 implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, u1.c_2 continuation) {
        super(continuation, continuation.t());
        this.timeMillis = timeMillis;
    }

    @Override // S1.q_2
    public final String X() {
        return super.X() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        SourceOwner.j(this.f);
        E(new TimeoutCancellationException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
