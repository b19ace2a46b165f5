/*
 * Gives each view mode its display label; getEntries returns the modes in declaration order,
 * AllConnections first.
 */
package app.ui3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How the connections monitor lists its entries. */
public enum ViewMode {
    AllConnections("Все соединения"),
    ByApp("По приложениям");

    /**
     * Built once when the class loads, so every call to getEntries returns this same list.
     */
    private static final EnumEntries<ViewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    ViewMode(String label) {
        this.label = label;
    }

    public static EnumEntries<ViewMode> getEntries() {
        return $ENTRIES;
    }
}
