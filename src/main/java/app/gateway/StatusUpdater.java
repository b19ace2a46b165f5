/*
 * Packs two one-argument callbacks for a ProxySessionController session, chosen by klass: 0 shows
 * a stage text, and any other value blocks the connection with a reason. Both act only while the
 * controller's session counter still equals the token captured at construction, so callbacks from
 * an older session do nothing. The blocking path cancels the session job, resets the exit IP
 * status, moves the UI state to Blocked, updates the notification and the tile, and hands a core
 * shutdown job to N1.A_2.s.
 */
package app.gateway;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import C1.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import Q1.StateFlowImpl;
import app.model.AuthorizationStatus;
import app.model.ConnectionState;
import app.model.ExitIpSnapshot;
import app.model.VpnSessionState;
import kotlin.Unit;
import ru.obnoro.proxyswitcher.ProxySwitcherApp;
import ru.obnoro.proxyswitcher.engine.ProxyTileService;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

public final class StatusUpdater implements Function1 {
    public final int klass;
    public final ProxySessionController scope;
    public final long token;

    public StatusUpdater(ProxySessionController proxySessionController, long j, int i) {
        this.klass = i;
        this.scope = proxySessionController;
        this.token = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (klass) {
            case 0:
                String str = (String) obj;
                Intrinsics.e(str, "stageText");
                ProxySessionController proxySessionController = this.scope;
                // Example: a callback built with token 5 is ignored once the counter has moved on
                // to 6.
                if (proxySessionController.sessionCounter.get() == this.token) {
                    StateFlowImpl mutableStateFlow = proxySessionController.uiStateFlow;
                    // The loop rereads the state and retries until g returns true for the value it
                    // read and the new value.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        VpnSessionState vpnSessionState = (VpnSessionState) value;
                        // The stage text is written only while the state is busy; otherwise the
                        // same state object is offered back unchanged.
                        if (vpnSessionState.isBusy) {
                            vpnSessionState = VpnSessionState.copy(vpnSessionState, null, null, null, str, false, false, false, 0, 0, null, 0, false, null, 16375);
                        }
                        if (mutableStateFlow.g(value, vpnSessionState)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                final ProxySessionController proxySessionController2 = this.scope;
                final long j = this.token;
                String str2 = (String) obj;
                Intrinsics.e(str2, "reason");
                if (proxySessionController2.sessionCounter.get() == j) {
                    // The running session job is cancelled before any state is rewritten; a null
                    // job is skipped.
                    kotlinx.coroutines.Job activeJob = proxySessionController2.sessionJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    StateFlowImpl mutableStateFlow2 = proxySessionController2.statusFlow;
                    ExitIpSnapshot exitIpSnapshot = new ExitIpSnapshot(AuthorizationStatus.NotDetermined);
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.i(null, exitIpSnapshot);
                    StateFlowImpl mutableStateFlow3 = proxySessionController2.uiStateFlow;
                    while (true) {
                        Object value2 = mutableStateFlow3.getValue();
                        VpnSessionState vpnSessionState2 = (VpnSessionState) value2;
                        // The copy sets the phase to Blocked and passes the reason in two slots,
                        // retrying through g the same way as the stage text path.
                        if (mutableStateFlow3.g(value2, VpnSessionState.copy(vpnSessionState2, ConnectionState.Blocked, null, null, str2, false, false, false, 0, 0, null, 0, false, str2, 8102))) {
                            break;
                        }
                    }
                    ProxyVpnService.Companion.getClass();
                    ProxyVpnService proxyVpnService = ProxyVpnService.activeInstance;
                    if (proxyVpnService != null) {
                        // Only an active service gets the error notification; with none running,
                        // this step is skipped.
                        proxyVpnService.updateForegroundNotification$app_release("ProxySwitcher", "Ошибка прокси · доступ остановлен", true);
                    }
                    TileServiceRequester companion = ProxyTileService.Companion;
                    ProxySwitcherApp app = proxySessionController2.app;
                    companion.getClass();
                    // The tile listening request is sent whether or not a service instance was
                    // found.
                    TileServiceRequester.requestTileListening(app);
                    CoroutineScope contextProvider = proxySessionController2.scope;
                    Function2 shutdownCoreJob = (scope, continuation) -> ShutdownCoreJobKt.shutdownCoreJob(proxySessionController2, (Continuation) continuation);
                    // The core shutdown job is handed off last, after the state already shows
                    // Blocked.
                    N1.A_2.s(contextProvider, null, null, shutdownCoreJob, 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
