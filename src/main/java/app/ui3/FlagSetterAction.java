/*
 * Implements a no-argument callback that writes a fixed Boolean into a shared H.c0_2 state, with
 * kind choosing the write. Kind 0 flips the current value, and kinds 2, 6, 11 and 12 set TRUE.
 * Every other kind, including 13 and any value not listed, sets FALSE.
 */
package app.ui3;


public final class FlagSetterAction implements B1.a {
    public final int kind;
    public final H.c0_2 state;

    public FlagSetterAction(H.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o1.x_2.a;
        H.c0_2 state = this.state;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException on a null value and ClassCastException on a
                // non-Boolean one; no other kind reads the state.
                state.setValue(!((Boolean) state.getValue()));
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            // Example: kind 13, used by ComposeBlock's default branch, lands here and sets FALSE.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
