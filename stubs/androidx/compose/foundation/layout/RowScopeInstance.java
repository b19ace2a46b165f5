// Stand-in for androidx.compose.foundation.layout.RowScopeInstance: base of the one scope object (r.x_2.a)
// handed to row, column, box and flow content lambdas.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class RowScopeInstance {
    protected RowScopeInstance() {
    }

    public static r.x_2 get() {
        return r.x_2.a;
    }

    /** Modifier.weight(weight) */
    public Modifier weight(Object modifier, float weight, boolean fill) {
        return Modifiers.weight(modifier, weight);
    }

    public Modifier weight(Object modifier, float weight) {
        return Modifiers.weight(modifier, weight);
    }

    /** Modifier.align(...): the child keeps its place. */
    public Modifier align(Object modifier, Object alignment) {
        return Modifier.of(modifier);
    }
}
