/*
 * Gives ProxyScreenKt its palette type, and AppColors → Palette → BentoColors means an AppColors
 * value works anywhere either parent is expected.
 */
package app.theme;

import design.Palette;

/** The Bento palette as ProxyScreenKt names it; the palettes are made as this class, so they are every spelling. */
public class AppColors extends Palette {
    /**
     * isDark and the 33 colours are passed on in the same order; because the colours are all
     * longs, swapping two would still compile and show wrong colours.
     */
    public AppColors(boolean isDark, long accent, long ink, long muted, long line, long window, long surface, long button, long inputLine, long hover, long selection, long label, long cardLine, long navSelected, long navHover, long header, long headerInk, long alternate, long gridLine, long hero, long map, long mapDot, long mapRoute, long mapNode, long heroButton, long badge, long error, long success, long successSoft, long accentSoft, long chip, long chipBorder, long accentButtonFill, long onAccentButton) {
        super(isDark, accent, ink, muted, line, window, surface, button, inputLine, hover, selection, label, cardLine, navSelected, navHover, header, headerInk, alternate, gridLine, hero, map, mapDot, mapRoute, mapNode, heroButton, badge, error, success, successSoft, accentSoft, chip, chipBorder, accentButtonFill, onAccentButton);
    }
}
