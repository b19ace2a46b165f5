// Stand-in for androidx.compose.foundation.layout's Row/Column/FlowRow/Box scope under the name layout.FlowRowScope.
package layout;

public interface FlowRowScope {
    /** weight(fill): Modifier.weight(1f) */
    default androidx.compose.ui.Modifier weight(boolean fill) {
        return androidx.compose.foundation.layout.Modifiers.weight(androidx.compose.ui.Modifier.Companion, 1f);
    }

    default androidx.compose.ui.Modifier b(boolean fill) {
        return weight(fill);
    }
}
