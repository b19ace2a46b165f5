/*
 * Stops a ProxyVpnService from inside a coroutine. It leaves the foreground state, stops the
 * service, and clears the static active instance if that still points at this service. invoke
 * builds a fresh task through create, runs its body at once and returns Unit.
 */
package app.gateway;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import Z0.ProxyScreenKt;
import ru.obnoro.proxyswitcher.engine.ProxyVpnService;

final public class ServiceShutdownTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ProxyVpnService service;

    public ServiceShutdownTask(ProxyVpnService proxyVpnService, Continuation continuation) {
        super(2, continuation);
        this.service = proxyVpnService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ServiceShutdownTask serviceShutdownTask = (ServiceShutdownTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceShutdownTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ServiceShutdownTask serviceShutdownTask = new ServiceShutdownTask(this.service, continuation);
        serviceShutdownTask.scope = obj;
        return serviceShutdownTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final ProxyVpnService proxyVpnService = this.service;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProxyScreenKt.throwIfFailure(obj);
        CoroutineScope contextProvider = (CoroutineScope) this.scope;
        try {
            // A flag of 1 removes the notification along with the foreground state. The call sits
            // in a try so that stopSelf still runs if it throws.
            proxyVpnService.stopForeground(1);
        } catch (Throwable th) {
            ProxyScreenKt.toFailure(th);
        }
        proxyVpnService.stopSelf();
        ProxyVpnService.Companion.getClass();
        // The identity check leaves activeInstance alone when another service instance has already
        // taken its place.
        if (ProxyVpnService.activeInstance == proxyVpnService) {
            ProxyVpnService.activeInstance = null;
        }
        return Unit.INSTANCE;
    }
}
