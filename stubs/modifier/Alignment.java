// Stand-in for androidx.compose.ui.Alignment.Companion's constants under the name modifier.Alignment.
package modifier;

public final class Alignment {
    public static final androidx.compose.ui.Alignment CenterVertically = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment Start = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment start = androidx.compose.ui.Alignment.Start;

    private Alignment() {
    }
}
