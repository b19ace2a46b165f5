/*
 * Orders installed apps by the wrapped comparator and turns to the package name only when that
 * comparator reports a tie.
 */
package app.adapter;

import app.model.InstalledAppInfo;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** Breaks ties of the given comparator; kind 1 orders installed apps by package name. */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public ComparatorAdapter(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int previous = this.comparator.compare(a, b);
        if (previous != 0) {
            return previous;
        }
        // compareValues sorts a null package name before any non-null one, so a missing name does
        // not throw.
        return ComparisonsKt.compareValues(((InstalledAppInfo) a).packageName, ((InstalledAppInfo) b).packageName);
    }
}
