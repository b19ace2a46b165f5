package app.ui3;

/** How the connections monitor lists its entries. */
public enum ViewMode {
    AllConnections("Все соединения"),
    ByApp("По приложениям");

    private static final enums.EnumEntryList $ENTRIES = new enums.EnumEntryList(values());

    public final String label;

    ViewMode(String label) {
        this.label = label;
    }

    public static enums.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
