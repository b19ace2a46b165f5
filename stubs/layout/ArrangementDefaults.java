// Stand-in for androidx.compose.foundation.layout.Arrangement's constants under the name layout.ArrangementDefaults.
package layout;

public final class ArrangementDefaults {
    public static final androidx.compose.foundation.layout.Arrangement top = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.Start;

    private ArrangementDefaults() {
    }
}
