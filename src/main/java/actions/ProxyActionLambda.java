package actions;

import app.model.VpnSessionState;

/**
 * Semantics block of the connect toggle on the route map (kind 3): describes the button by the
 * session's status title.
 */
public final class ProxyActionLambda implements B1.c_2 {
    public final int kind;
    public final VpnSessionState session;

    public ProxyActionLambda(int kind, VpnSessionState session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object f(Object receiver) {
        C1.k_2.e(receiver, "$this$semantics");
        x0.s_2.d(receiver, this.session.getStatusTitle());
        return o1.x_2.a;
    }
}
