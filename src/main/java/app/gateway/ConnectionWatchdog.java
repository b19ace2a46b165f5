/*
 * Packs three no-argument actions on a ProxySessionController, chosen by kind. Kind 0 refreshes
 * the engine's proxy address and may start an exit IP probe. Kind 1 hands a VPN state reset job to
 * N1.A_2.s on the controller scope. Any other kind returns a Boolean taken from the current UI
 * phase.
 */
package app.gateway;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.ConnectionState;
import app.model.VpnSessionState;
import kotlin.Unit;
import ru.obnoro.proxyswitcher.telemetry.PublicIpProbe;
import Q1.StateFlowImpl;

final public class ConnectionWatchdog implements Function0 {
    public final int kind;
    public final ProxySessionController controller;

    public ConnectionWatchdog(ProxySessionController proxySessionController, int i) {
        this.kind = i;
        this.controller = proxySessionController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final ProxySessionController controller = this.controller;
                LocalGateway localGateway = controller.engine;
                if (localGateway != null) {
                    List<String> list = HostValidator.telegramPackages;
                    // Only a host name needs resolving again, so the cached resolved address is
                    // cleared just when the host is not an IP literal; an IP host keeps its value.
                    if (!HostValidator.isIpAddress(localGateway.endpoint.host)) {
                        localGateway.resolvedProxyAddress.set(null);
                    }
                }
                // The session counter is read before the state check and passed to the probe,
                // which ties the probe to this session generation.
                final long j = controller.sessionCounter.get();

                VpnSessionState vpnSessionState = (VpnSessionState) controller.uiStateFlow.getValue();
                if (vpnSessionState.isProxyRunning && vpnSessionState.isAuthorized && vpnSessionState.phase == ConnectionState.Connected) {
                    controller.startExitIpProbe(j);
                }
                return Unit.INSTANCE;

            case 1:
                final ProxySessionController controller2 = this.controller;
                controller2.getClass();
                N1.A_2.s(controller2.scope, null, null, (Function2) (scope, continuation) -> ResetVpnStateJobKt.resetVpnStateJob(controller2, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            default:
                final byte[] bArr = PublicIpProbe.requestBytes;
                // Ordinals 0, 1, 5 and 6 give false, and 2, 3 and 4 give true. Any other ordinal
                // falls through to NoWhenBranchMatchedException, so adding a phase to
                // ConnectionState needs a case here.
                int ordinal = ((VpnSessionState) this.controller.uiStateFlow.getValue()).phase.ordinal();
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        return false;
                    case 2:
                    case 3:
                    case 4:
                        return true;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
