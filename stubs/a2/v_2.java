// Stand-in for an R8-merged lambda class (callback, switch id, state): kind 2 is the connections screen's "only active" chip, which hands the callback (setConnectionsActiveOnly) the flipped activeOnly flag.
package a2;

import app.ui3.ConnectionsUiState;

public final class v_2 implements B1.a {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final ConnectionsUiState state;

    public v_2(kotlin.jvm.functions.Function1 callback, int kind, ConnectionsUiState state) {
        this.callback = callback;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(Boolean.valueOf(!this.state.activeOnly));
        return kotlin.Unit.INSTANCE;
    }
}
