// Stand-in for androidx.compose.ui.Alignment (type and constants) under the name modifier.Alignment.
package modifier;

public interface Alignment {
    androidx.compose.ui.Alignment CenterVertically = androidx.compose.ui.Alignment.CenterVertically;
    androidx.compose.ui.Alignment Start = androidx.compose.ui.Alignment.Start;
    androidx.compose.ui.Alignment start = androidx.compose.ui.Alignment.Start;
}
