/*
 * Sorts installed apps by label text alone, leaving order and ties to the supplied collator.
 */
package app.comparators;

import app.model.InstalledAppInfo;
import java.util.Comparator;

/** Orders installed apps by label with the given collator (kind 1). */
public final class CollatorComparator implements Comparator {
    public final int kind;
    public final Comparator collator;

    public CollatorComparator(int kind, Comparator collator) {
        this.kind = kind;
        this.collator = collator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to InstalledAppInfo, so any other element type throws
        // ClassCastException; kind is never read here.
        return this.collator.compare(((InstalledAppInfo) a).label, ((InstalledAppInfo) b).label);
    }
}
