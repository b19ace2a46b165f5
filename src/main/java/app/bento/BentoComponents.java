/*
 * Gives screens four alternative names for AppComponents calls: avatar reaches appIcon,
 * selectableChip reaches chip, statusPill reaches textWithIcons, and actionButton keeps its name.
 * Every method passes all its arguments, composer, changed and defaults included, unchanged and in
 * the same order, so the class adds no behaviour of its own.
 */
package app.bento;

/** The Bento components under the names some screens call them by; each hands on to {@link AppComponents}. */
public final class BentoComponents {
    /**
     * Private, so the class is only a holder of static forwards.
     */
    private BentoComponents() {
    }

    public static void actionButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, Object composer, int changed,
            int defaults) {
        AppComponents.actionButton(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    public static void avatar(String packageName, String label, float size, Object modifier, Object composer, int changed) {
        AppComponents.appIcon(packageName, label, size, modifier, composer, changed);
    }

    public static void selectableChip(String label, boolean selected, Object onClick, Object modifier, boolean dense, Object composer, int changed, int defaults) {
        AppComponents.chip(label, selected, onClick, modifier, dense, composer, changed, defaults);
    }

    public static void statusPill(Object text, Object modifier, Object iconColor, long background, long content, Object border, Object composer, int changed,
            int defaults) {
        AppComponents.textWithIcons(text, modifier, iconColor, background, content, border, composer, changed, defaults);
    }
}
