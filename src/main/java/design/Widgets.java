/*
 * Exposes the Bento components under other names; each static method passes its arguments
 * unchanged and in the same order to one AppComponents method, and returns nothing itself.
 */
package design;

import app.bento.AppComponents;

/** The Bento components under the names some screens call them by; each hands on to {@link AppComponents}. */
public final class Widgets {
    /**
     * Private, since the class only holds static forwarders.
     */
    private Widgets() {
    }

    /**
     * Forwards to textWithIcons, whose name differs from this method's.
     */
    public static void badge(Object text, Object modifier, Object iconColor, long background, long content, Object border, Object composer, int changed,
            int defaults) {
        AppComponents.textWithIcons(text, modifier, iconColor, background, content, border, composer, changed, defaults);
    }

    /**
     * Has the same parameters as ThemeComponents.SectionCard, and both reach the same BentoCard
     * call.
     */
    public static void bentoCard(Object modifier, long background, long border, float radius, float borderWidth, Object padding, Object shape, Object content,
            Object composer, int changed, int defaults) {
        AppComponents.BentoCard(modifier, background, border, radius, borderWidth, padding, shape, content, composer, changed, defaults);
    }

    /**
     * The destructive flag and the icon are passed through untouched, so the look of each case is
     * decided entirely by AppComponents.primaryButton.
     */
    public static void primaryButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, Object composer, int changed,
            int defaults) {
        AppComponents.primaryButton(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    /**
     * Forwards to SecondaryButton, which is spelt with a capital S, unlike primaryButton.
     */
    public static void secondaryButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, Object composer, int changed,
            int defaults) {
        AppComponents.SecondaryButton(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    /**
     * The hint and enabled arguments reach switchRow unchanged.
     */
    public static void switchRow(String label, boolean checked, Object onCheckedChange, Object modifier, String hint, boolean enabled, Object composer, int changed,
            int defaults) {
        AppComponents.switchRow(label, checked, onCheckedChange, modifier, hint, enabled, composer, changed, defaults);
    }

    /**
     * Takes two changed ints and one defaults int, in that order, and keeps them in that order for
     * AppComponents.textField.
     */
    public static void textField(Object value, Object onValueChange, Object modifier, String label, String placeholder, boolean enabled, boolean readOnly,
            boolean isError, int minLines, int maxLines, boolean multiLine, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, Object leading, Object trailing, Object composer, int changed, int changed1, int defaults) {
        AppComponents.textField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, isError, minLines, maxLines, multiLine, visualTransformation, keyboardOptions,
                keyboardActions, leading, trailing, composer, changed, changed1, defaults);
    }
}
