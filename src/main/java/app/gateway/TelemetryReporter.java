/*
 * Records a failed connection for one session generation. Called with a target, a number, a
 * protocol label and a detail, it reports them to the telemetry monitor and logs the detail as a
 * warning.
 */
package app.gateway;

import kotlin.jvm.functions.Function4;
import C1.Intrinsics;
import Z0.ProxyScreenKt;
import kotlin.Unit;
import ru.obnoro.proxyswitcher.telemetry.ClashConnectionsMonitor;

final public class TelemetryReporter implements Function4 {
    public final ProxySessionController controller;
    public final long generation;

    public TelemetryReporter(ProxySessionController proxySessionController, long j) {
        this.controller = proxySessionController;
        this.generation = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final String str = (String) obj;
        final int intValue = ((Integer) obj2).intValue();
        final String str2 = (String) obj3;
        final String str3 = (String) obj4;
        Intrinsics.e(str, "target");
        Intrinsics.e(str2, "protocolLabel");
        Intrinsics.e(str3, "detail");
        final ProxySessionController proxySessionController = this.controller;
        // A generation that no longer matches the session counter drops the report entirely.
        if (proxySessionController.sessionCounter.get() == this.generation) {
            // recordFailure takes the protocol label before the number, unlike invoke's own
            // argument order. A failure there is swallowed, so the warning is still logged.
            try {
                ((ClashConnectionsMonitor) proxySessionController.telemetry).recordFailure(str, str2, intValue, str3);
            } catch (Throwable th) {
                ProxyScreenKt.toFailure(th);
            }
            proxySessionController.logger.logWarning(str3);
        }
        return Unit.INSTANCE;
    }
}
