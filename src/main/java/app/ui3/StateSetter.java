package app.ui3;

/**
 * onValueChange of the password prompt's controls: writes what the control hands in into state.
 * Kind 0 is the password field (a String), kind 1 the remember box (a Boolean).
 */
public final class StateSetter implements B1.c_2 {
    public final int kind;
    public final H.c0_2 state;

    public StateSetter(H.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object value) {
        state.setValue(kind == 0 ? (String) value : (Boolean) value);
        return o1.x_2.a;
    }
}
