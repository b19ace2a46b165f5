// Stand-in for androidx.compose.foundation.layout.RowScopeInstance / ColumnScopeInstance / BoxScopeInstance:
// the one receiver object handed to row, column, box and flow content lambdas.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    protected RowScopeInstance() {
    }

    /** Modifier.weight(weight) */
    public Modifier weight(Object modifier, float weight, boolean fill) {
        return Modifier.of(modifier).then(Modifier.Element.of("weight", weight));
    }

    public Modifier weight(Object modifier, float weight) {
        return weight(modifier, weight, true);
    }

    /** Modifier.align(...): kept as the child's gravity inside a box. */
    public Modifier align(Object modifier, Object alignment) {
        return Modifier.of(modifier);
    }
}
