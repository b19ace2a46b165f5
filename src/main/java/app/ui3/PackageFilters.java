package app.ui3;

import java.util.List;

/**
 * The app's sections, in navigation order. Also named ProxyConfig by the view model (a Kotlin
 * typealias). title is the heading, label the short navigation text, icon the icon's name.
 */
public enum PackageFilters {
    Home("Главная", "Главная", "home"),
    Proxies("Прокси-серверы", "Прокси", "proxy"),
    Rules("Правила", "Правила", "rules"),
    Library("Библиотека сервисов", "Библиотека", "library"),
    Connections("Соединения", "Соединения", "connections"),
    Diagnostics("Диагностика", "Диагностика", "diagnostics"),
    System("Система", "Система", "system");

    public static final Companion Companion = new Companion();
    public static final List<PackageFilters> entries = List.of(values());
    public static final List<PackageFilters> modes = entries;

    public final String title;
    public final String label;
    public final String icon;

    PackageFilters(String title, String label, String icon) {
        this.title = title;
        this.label = label;
        this.icon = icon;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
