// Stand-in for androidx.compose.ui.Alignment (type and constants) under the name ui.Alignment.
package ui;

public interface Alignment {
    androidx.compose.ui.Alignment CenterVertically = androidx.compose.ui.Alignment.CenterVertically;
    androidx.compose.ui.Alignment Start = androidx.compose.ui.Alignment.Start;
    androidx.compose.ui.Alignment start = androidx.compose.ui.Alignment.Start;
}
