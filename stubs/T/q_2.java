// Stand-in for androidx.compose.ui.Modifier under the name T.q_2.
package T;

public interface q_2 {
    /** then */
    default androidx.compose.ui.Modifier e(Object other) {
        return ((androidx.compose.ui.Modifier) this).then(other);
    }
}
