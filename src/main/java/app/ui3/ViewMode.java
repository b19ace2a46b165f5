package app.ui3;

/** How the connections monitor lists its entries. */
public enum ViewMode {
    AllConnections("Все соединения"),
    ByApp("По приложениям");

    public final String label;

    ViewMode(String label) {
        this.label = label;
    }
}
