// Stand-in for the context menu pointer-input handler (a suspend lambda) under the obfuscated name o.d_2; pointer input is
// not dispatched to composables here, so it never runs.
package o;

public class d_2 implements B1.e_2 {
    public final o.n_2 state;

    public d_2(o.n_2 state, Object continuation) {
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
