/*
 * Renders the tile for each VpnSessionState it is called with, working as a two-argument suspend
 * function that takes the state and a continuation.
 */
package app.gateway;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.VpnSessionState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import Z0.ProxyScreenKt;
import ru.obnoro.proxyswitcher.engine.ProxyTileService;

public final class TileRenderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    public final ProxyTileService service;

    public TileRenderContinuation(ProxyTileService proxyTileService, Continuation continuation) {
        super(2, continuation);
        this.service = proxyTileService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the state is held in that
        // instance's payload field rather than in this one, and the body runs at once.
        final TileRenderContinuation tileRenderContinuation = (TileRenderContinuation) create((VpnSessionState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tileRenderContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final TileRenderContinuation tileRenderContinuation = new TileRenderContinuation(this.service, continuation);
        tileRenderContinuation.payload = obj;
        return tileRenderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProxyScreenKt.throwIfFailure(obj);
        final VpnSessionState state = (VpnSessionState) this.payload;
        // Rendering happens directly in the body with no suspension, so the body always returns
        // Unit rather than the suspended marker.
        this.service.renderTile(state);
        return Unit.INSTANCE;
    }
}
