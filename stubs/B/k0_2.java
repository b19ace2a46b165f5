// Stand-in for an R8-merged comparator class (switch id, captured value) that orders the app picker's list: kind 1 puts the apps selected in the given state first, kind 2 breaks ties of the given comparator by label, ignoring case.
package B;

import androidx.compose.runtime.State;
import app.model.InstalledAppInfo;
import java.util.Comparator;
import java.util.Set;
import kotlin.comparisons.ComparisonsKt;

public final class k0_2 implements Comparator {
    public final int kind;
    public final Object captured;

    public k0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 1) {
            Set selected = (Set) ((State) this.captured).getValue();
            return ComparisonsKt.compareValues(selected.contains(((InstalledAppInfo) b).packageName),
                    selected.contains(((InstalledAppInfo) a).packageName));
        }
        int previous = ((Comparator) this.captured).compare(a, b);
        if (previous != 0) {
            return previous;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((InstalledAppInfo) a).label, ((InstalledAppInfo) b).label);
    }
}
