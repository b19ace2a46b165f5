package app.bento;

/** The Bento components under the names some screens call them by; each hands on to {@link AppComponents}. */
public final class BentoWidgets {
    private BentoWidgets() {
    }

    public static void actionLink(String label, Object onClick, Object modifier, boolean enabled, Object composer, int changed) {
        AppComponents.textLink(label, onClick, modifier, enabled, composer, changed);
    }

    public static void appIcon(String packageName, String label, float size, Object modifier, Object composer, int changed) {
        AppComponents.appIcon(packageName, label, size, modifier, composer, changed);
    }
}
