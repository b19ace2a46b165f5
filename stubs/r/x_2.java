// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the obfuscated name r.x_2: the one scope
// object handed to row, column, box, flow and list content (a: the instance, b: Modifier.weight(1f)).
package r;

public class x_2 extends r.i0_2 implements r.P_2, layout.FlowRowScope, app.layout.FlowRowScope, layout.FlowScope, layout.ColumnReceiver, app.layout.CardScope, layout.ColumnScope, layout.BentoCardScope, layout.ButtonScope, lazy.ItemReceiver, lazylist.LazyItemScope {
    public static final x_2 a = new x_2();

    protected x_2() {
    }

    @Override
    public androidx.compose.ui.Modifier weight(boolean fill) {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }

    @Override
    public androidx.compose.ui.Modifier b(boolean fill) {
        return weight(fill);
    }

    public static androidx.compose.ui.Modifier b(Object modifier) {
        return androidx.compose.foundation.layout.Modifiers.weight(modifier, 1f);
    }
}
