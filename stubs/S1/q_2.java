// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its obfuscated name S1.q_2
// (f = context, g = the caller's continuation, D = afterResume, X = nameString, E = cancelCoroutine).
package S1;

import kotlinx.coroutines.internal.ScopeCoroutine;

public class q_2 extends ScopeCoroutine<Object> {
    public final s1.i_2 f;
    public final s1.d_2 g;

    @SuppressWarnings("unchecked")
    public q_2(s1.d_2 uCont, s1.i_2 context) {
        super(context, uCont);
        this.f = s1.i_2.of(getContext());
        this.g = uCont;
    }

    @Override
    protected final void afterResume(Object state) {
        D(state);
    }

    public void D(Object state) {
        super.afterResume(state);
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return X();
    }

    public String X() {
        return super.nameString$kotlinx_coroutines_core();
    }

    public final boolean E(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
