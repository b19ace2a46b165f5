/*
 * Coroutine body that starts a LocalGateway's listening socket and its thread at most once. It
 * rejects a closed gateway, then uses the started flag as a one-shot guard. The first caller binds
 * a loopback server socket on a system-chosen port and logs that port when telemetry is present.
 * It then starts a daemon thread whose Runnable is built from the gateway, the value 2 and the
 * socket. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.gateway;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import app.model.DiagnosticsRepository;
import app.util.MessageFormatter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;
import V.a;

public final class GatewayStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ C1.v_2 $gateway;

    public GatewayStartAction(C1.v_2 gatewayRef, Continuation continuation) {
        super(2, continuation);
        this.$gateway = gatewayRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GatewayStartAction(this.$gateway, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value of invokeSuspend is discarded and Unit is returned, so callers see only
        // success or an exception.
        GatewayStartAction gatewayStartAction = (GatewayStartAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gatewayStartAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Z0.g_2.K(obj);
            LocalGateway localGateway = (LocalGateway) this.$gateway.d;
            // The closed check comes before the started flag, so a closed gateway always fails
            // here, even one that was never started.
            if (localGateway.closed.get()) {
                throw new IllegalStateException("Шлюз уже закрыт.");
            }
            // compareAndSet turns a repeated or concurrent call into a no-op that returns Unit.
            // Only the first caller creates the socket and the thread.
            if (localGateway.started.compareAndSet(false, true)) {
                ServerSocket serverSocket = new ServerSocket();
                // The reuse-address option has to be set before bind for it to apply to this
                // socket.
                serverSocket.setReuseAddress(false);
                // Port 0 lets the system choose a free port, read back later with getLocalPort.
                // The backlog allows 256 pending connections.
                serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 256);
                localGateway.serverSocket = serverSocket;
                DiagnosticsRepository diagnosticsRepository = localGateway.telemetry;
                if (diagnosticsRepository != null) {
                    ((DiagnosticLogImpl) diagnosticsRepository).logInfo(MessageFormatter.format("Локальный шлюз запущен на 127.0.0.1:", serverSocket.getLocalPort(), "."));
                }
                // The thread name ends with the gateway's connectionId, so each gateway's thread
                // can be told apart.
                Thread thread = new Thread(new a(localGateway, 2, serverSocket), "ConnectGateway-Accept-" + localGateway.connectionId);
                // As a daemon, the thread does not keep the JVM running once other threads end.
                thread.setDaemon(true);
                thread.start();
                // acceptThread is assigned only after start returns, so it is still null while the
                // thread is being launched.
                localGateway.acceptThread = thread;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Lets checked socket exceptions escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
