/*
 * Adapts a no-argument callback to a two-argument block built on u1.i_2: e first asks g for a
 * fresh ActionInvoker bound to the given continuation, then runs that instance's i with o1.x_2.a.
 * i passes the incoming result to Z0.g_2.K, then calls action once and returns o1.x_2.a.
 */
package app.proxy.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionInvoker extends u1.i_2 implements B1.e_2 {
    public final B1.a action;

    public ActionInvoker(B1.a action, s1.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object e(Object scopeComposer, Object params) {
        ActionInvoker invoker = (ActionInvoker) g((N1.y_2) scopeComposer, (s1.d_2) params);
        kotlin.Unit unit = o1.x_2.a;
        invoker.i(unit);
        return unit;
    }

    @Override
    public final s1.d_2 g(Object value, s1.d_2 continuation) {
        return new ActionInvoker(this.action, continuation);
    }

    @Override
    public final Object i(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z0.g_2.K(result);

        this.action.invoke();
        return o1.x_2.a;
    }
}
