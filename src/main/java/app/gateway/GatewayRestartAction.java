/*
 * Holds only the reference whose d field carries the LocalGateway, so create just wraps that same
 * reference in a new instance. invoke runs the body at once with Unit as input, and whatever
 * probeProxy returns becomes the result, with no suspension point here.
 */
package app.gateway;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Coroutine body that runs probeProxy with its default stage callback.
 */
public final class GatewayRestartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read when the body runs, not at construction, so the gateway held in d at that moment is the
     * one probed.
     */
    public final /* synthetic */ C1.v_2 $gateway;

    public GatewayRestartAction(C1.v_2 gatewayRef, Continuation continuation) {
        super(2, continuation);
        this.$gateway = gatewayRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GatewayRestartAction(this.$gateway, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GatewayRestartAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z0.g_2.K(obj);
        // If d holds anything but a LocalGateway, the cast throws ClassCastException. Exceptions
        // from probeProxy propagate to the caller.
        return LocalGateway.probeProxy((LocalGateway) this.$gateway.d);
    }
}
