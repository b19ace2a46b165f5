package app.model;

/** Which connections the monitor shows, by route. The ordinals are matched in MonitorScreenKt. */
public enum RouteFilter {
    All("Все"),
    ProxyOnly("Прокси"),
    DirectOnly("Напрямую");

    public final String label;

    RouteFilter(String label) {
        this.label = label;
    }
}
