/*
 * Gives screens capitalised names for six AppComponents calls, each passing every argument through
 * unchanged and in order. Three of the names differ from their targets: AppIcon reaches appIcon,
 * CountBadge reaches textWithIcons and LinkButton reaches textLink.
 */
package app.bento;

/** The Bento components under the names some screens call them by; each hands on to {@link AppComponents}. */
public final class BentoComponentsKt {
    private BentoComponentsKt() {
    }

    /**
     * Same target and arguments as BentoComponents.actionButton, so both names always render
     * alike.
     */
    public static void ActionButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, Object composer, int changed,
            int defaults) {
        AppComponents.actionButton(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    /**
     * Identical forward to BentoComponents.avatar.
     */
    public static void AppIcon(String packageName, String label, float size, Object modifier, Object composer, int changed) {
        AppComponents.appIcon(packageName, label, size, modifier, composer, changed);
    }

    /**
     * Shares textWithIcons with BentoComponents.statusPill, so a change there reaches both names.
     */
    public static void CountBadge(Object text, Object modifier, Object iconColor, long background, long content, Object border, Object composer, int changed,
            int defaults) {
        AppComponents.textWithIcons(text, modifier, iconColor, background, content, border, composer, changed, defaults);
    }

    public static void LinkButton(String label, Object onClick, Object modifier, boolean enabled, Object composer, int changed) {
        AppComponents.textLink(label, onClick, modifier, enabled, composer, changed);
    }

    /**
     * The arguments are forwarded by position, so this parameter list, with its two changed words
     * and defaults last, has to stay in step with textField's order.
     */
    public static void TextInput(Object value, Object onValueChange, Object modifier, String label, String placeholder, boolean enabled, boolean readOnly,
            boolean isError, int minLines, int maxLines, boolean multiLine, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, Object leading, Object trailing, Object composer, int changed, int changed1, int defaults) {
        AppComponents.textField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, isError, minLines, maxLines, multiLine, visualTransformation, keyboardOptions,
                keyboardActions, leading, trailing, composer, changed, changed1, defaults);
    }

    /**
     * The default flags go through untouched, so textField-style defaults are decided by
     * toggleSwitch alone.
     */
    public static void ToggleSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer, int changed, int defaults) {
        AppComponents.toggleSwitch(checked, onCheckedChange, modifier, enabled, composer, changed, defaults);
    }
}
