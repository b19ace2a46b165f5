package app.theme;

import app.bento.AppComponents;

/** The theme's colours local and its section card, as ProxyScreenKt names them; both hand on to {@link AppComponents}. */
public final class ThemeComponents {
    public static final H.U0_2 LocalColors = AppComponents.LocalColors;

    private ThemeComponents() {
    }

    public static void SectionCard(Object modifier, long background, long border, float radius, float borderWidth, Object padding,
            Object shape, Object content, Object composer, int changed, int defaults) {
        AppComponents.BentoCard(modifier, background, border, radius, borderWidth, padding, shape, content, composer, changed, defaults);
    }
}
