// Stand-in for androidx.compose.ui.Modifier.Companion under the name T.n_2.
package T;

public interface n_2 extends androidx.compose.ui.Modifier {
    androidx.compose.ui.Modifier.Companion a = androidx.compose.ui.Modifier.Companion;
}
