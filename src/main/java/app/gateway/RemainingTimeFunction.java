/*
 * Zero-argument function that reports the time left before a deadline by calling
 * LocalGateway.millisUntil with the stored timeout and deadline. All three variants store the same
 * two values and make the same call, so variant only distinguishes instances. The super call
 * passes the name remainingMs and a signature string.
 */
package app.gateway;

import kotlin.jvm.functions.Function0;

public final class RemainingTimeFunction extends C1.i_2 implements Function0 {
    public final int variant;
    public final /* synthetic */ long $deadline;
    public final /* synthetic */ int $timeoutMs;

    /**
     * Argument order is deadline, timeout, variant. millisUntil receives them the other way round,
     * with the timeout first.
     */
    public RemainingTimeFunction(long j, int i, int i2) {
        super(0, C1.j_2.class, "remainingMs", "openUpstreamTunnel$remainingMs(JI)I", 0);
        this.variant = i2;
        switch (i2) {
            case 1:
                this.$deadline = j;
                this.$timeoutMs = i;
                return;
            case 2:
                this.$deadline = j;
                this.$timeoutMs = i;
                return;
            default:
                this.$deadline = j;
                this.$timeoutMs = i;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                long j = this.$deadline;
                return LocalGateway.millisUntil(this.$timeoutMs, j);
            case 1:
                long j2 = this.$deadline;
                return LocalGateway.millisUntil(this.$timeoutMs, j2);
            default:
                long j3 = this.$deadline;
                return LocalGateway.millisUntil(this.$timeoutMs, j3);
        }
    }
}
