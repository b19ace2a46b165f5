/*
 * Wraps another callback so that each call first sets visibleState to false and then forwards the
 * value. Mode 0 casts the value to a String, every other mode casts it to a Set, and both branches
 * return o1.x_2.a.
 */
package app.proxy.ui;

import java.util.Set;

public final class ForwardingCallback implements B1.c_2 {
    public final int mode;
    public final B1.c_2 callback;
    public final H.c0_2 visibleState;

    public ForwardingCallback(B1.c_2 function1, H.c0_2 mutableState, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.visibleState = mutableState;
    }

    @Override
    public final Object f(Object value) {
        switch (this.mode) {
            case 0: {
                String code = (String) value;
                C1.k_2.e(code, "code");
                // The state is cleared before forwarding, so the wrapped callback already sees it
                // as false.
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.f(code);
                return o1.x_2.a;
            }
            default: {
                Set chosen = (Set) value;
                C1.k_2.e(chosen, "chosen");
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.f(chosen);
                return o1.x_2.a;
            }
        }
    }
}
