/*
 * Coroutine body that closes a LocalGateway and reports the outcome as a Result value instead of
 * throwing. create copies the gateway into a fresh instance and stores the scope argument in L$0.
 * invoke builds such an instance and runs invokeSuspend directly, and that body has no suspension
 * point.
 */
package app.gateway;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o1.Result;
import kotlin.Unit;

public final class GatewayCloseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ LocalGateway $gateway;

    public GatewayCloseAction(LocalGateway localGateway, Continuation continuation) {
        super(2, continuation);
        this.$gateway = localGateway;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GatewayCloseAction gatewayCloseAction = new GatewayCloseAction(this.$gateway, continuation);
        // L$0 receives the scope passed to create, which invokeSuspend later casts back to
        // CoroutineScope.
        gatewayCloseAction.L$0 = obj;
        return gatewayCloseAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GatewayCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z0.g_2.K(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        LocalGateway localGateway = this.$gateway;
        Object obj2;
        try {
            // Any Throwable from close is caught, so the coroutine itself completes normally. The
            // value from Z0.g_2.x for that throwable then takes the place of Unit inside the
            // Result.
            localGateway.close();
            obj2 = Unit.INSTANCE;
        } catch (Throwable th) {
            obj2 = Z0.g_2.x(th);
        }
        return new Result(obj2);
    }
}
