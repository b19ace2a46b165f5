package app.gateway;

import app.model.DiagnosticsRepository;

import io.nekohasekai.libbox.CommandServerHandler;

import kotlin.jvm.functions.Function0;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;

/**
 * Answers the engine's command server: a stop request stops the service through the controller,
 * a reload request restarts the core on the last config, debug lines go to the diagnostics log.
 */
public final class ServiceCommandHandler implements CommandServerHandler {
    public final DiagnosticsRepository logger;
    public final Function0 stopAction;
    public final Function0 reloadAction;

    public ServiceCommandHandler(DiagnosticsRepository logger, Function0 stopAction, Function0 reloadAction) {
        this.logger = logger;
        this.stopAction = stopAction;
        this.reloadAction = reloadAction;
    }

    @Override
    public final void serviceReload() {
        reloadAction.invoke();
    }

    @Override
    public final void serviceStop() {
        stopAction.invoke();
    }

    @Override
    public final void writeDebugMessage(String message) {
        if (logger != null) {
            ((DiagnosticLogImpl) logger).logInfo(message);
        }
    }
}
