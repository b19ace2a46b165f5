/*
 * Coroutine body that opens a socket to a host and port through the controller's running
 * LocalGateway. It first requires a running, authorized, connected session whose gateway is not
 * shutting down. It then checks the port, passes the host through two K1.p_2 calls and writes it
 * as host:port, bracketed when it contains a colon. That text is parsed into a TargetAddress and
 * handed to the gateway's openTunnel. The socket that comes back gets the same computed timeout as
 * its read timeout, and any throwable is rethrown unchanged.
 */
package app.gateway;

import java.io.IOException;
import java.net.Socket;

import app.model.ConnectionState;
import app.model.VpnSessionState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import C1.Intrinsics;
import app.util.MessageFormatter;
import kotlin.Unit;

public final class UpstreamTunnelOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int $port;
    public final /* synthetic */ int $timeoutMs;
    public final /* synthetic */ ProxySessionController $this_openUpstreamTunnel;
    public final /* synthetic */ String L$0;

    /**
     * Argument order is controller, host, port, timeout. create copies all four into a new
     * instance for each run.
     */
    public UpstreamTunnelOpener(ProxySessionController proxySessionController, String str, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.$this_openUpstreamTunnel = proxySessionController;
        this.L$0 = str;
        this.$port = i;
        this.$timeoutMs = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpstreamTunnelOpener(this.$this_openUpstreamTunnel, this.L$0, this.$port, this.$timeoutMs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpstreamTunnelOpener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Z0.g_2.K(obj);
            // The state is read once into a local, so every check below tests the same object.
            VpnSessionState vpnSessionState = (VpnSessionState) this.$this_openUpstreamTunnel.getUiState().getValue();
            LocalGateway localGateway = this.$this_openUpstreamTunnel.engine;
            // All conditions must hold. A session in the Connected phase that is not authorized
            // still fails with IOException, as does any session whose gateway has its shuttingDown
            // flag set.
            if (localGateway == null || !vpnSessionState.isProxyRunning || !vpnSessionState.isAuthorized || vpnSessionState.phase != ConnectionState.Connected || localGateway.shuttingDown.get()) {
                throw new IOException("Активный авторизованный шлюз прокси недоступен.");
            }
            String str = this.L$0;
            int i = this.$port;
            int i2 = this.$timeoutMs;
            Intrinsics.checkNotNullParameter(str, "host");
            // Valid ports are 1 to 65535. Both 0 and 65536 throw IllegalArgumentException before
            // any socket work starts.
            if (1 > i || i >= 65536) {
                throw new IllegalArgumentException(MessageFormatter.formatPort(i, "Некорректный порт цели: ").toString());
            }
            String host = K1.p_2.w0(K1.p_2.I0(str).toString());
            StringBuilder sb;
            String separator;
            // hosts containing ':' are IPv6 literals and need brackets
            if (K1.p_2.f0(host, ':')) {
                sb = new StringBuilder("[");
                sb.append(host);
                separator = "]:";
            } else {
                sb = new StringBuilder();
                sb.append(host);
                separator = ":";
            }
            // If the host comes out as ::1 with port 443, the text is [::1]:443; a host of
            // example.com gives example.com:443. parseConnectTarget turns that text into the
            // TargetAddress.
            TargetAddress targetAddress = LocalGateway.parseConnectTarget(sb.append(separator).append(i).toString());
            // The timeout comes from K1.q_2.t, given the requested value and the constants 500 and
            // 60000. The same value is used both for opening the tunnel and as the socket's read
            // timeout.
            int timeout = K1.q_2.t(i2, 500, 60000);
            // openTunnel receives false and the gateway's own onStage callback. Only the socket
            // field of its result is used.
            Socket socket = (Socket) localGateway.openTunnel(targetAddress, false, timeout, localGateway.onStage).socket;
            socket.setSoTimeout(timeout);
            return socket;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Lets checked socket exceptions escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, escapes
        // as it is.
        throw (T) thrown;
    }
}
