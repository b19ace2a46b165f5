// Stand-in for an R8-merged lambda class (state, switch id): kind 1 reads the state's current value (LazyList's derived "latest content").
package D;

import androidx.compose.runtime.State;

public final class v_2 implements B1.a {
    public final State state;
    public final int kind;

    public v_2(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
