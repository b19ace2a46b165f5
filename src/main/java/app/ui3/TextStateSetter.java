/*
 * Writes the value given to f into a shared state, with kind deciding how. Kind 0 stores the
 * result of K1.p_2.H0 called with 1024 and the text. Kind 1 stores a Boolean. Kind 2 and any other
 * kind store the text unchanged.
 */
package app.ui3;

public final class TextStateSetter implements B1.c_2 {
    public final int kind;
    public final H.c0_2 state;

    public TextStateSetter(H.c0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                C1.k_2.e(text, "it");
                this.state.setValue(K1.p_2.H0(1024, text));
                return o1.x_2.a;
            case 1:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return o1.x_2.a;
            case 2:
                String text2 = (String) obj;
                C1.k_2.e(text2, "it");
                this.state.setValue(text2);
                return o1.x_2.a;
            default:
                String text3 = (String) obj;
                C1.k_2.e(text3, "it");
                this.state.setValue(text3);
                return o1.x_2.a;
        }
    }
}
