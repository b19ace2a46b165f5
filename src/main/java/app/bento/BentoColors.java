/*
 * Holds one immutable colour palette: a dark flag plus colour values packed in longs, each given
 * once to the constructor and then copied into alias fields so screens can read the same value
 * under several names. Only the constructor's own arguments take part in equality, hashing and the
 * text form; the aliases are left out of all three because each is derived from one of those
 * arguments, so two palettes built from equal arguments also agree on every alias. equals,
 * hashCode and toString each walk the arguments in constructor order, using t_2 for the per-colour
 * comparison and text, and MessageFormatter for hash mixing and string assembly.
 */
package app.bento;

import app.util.MessageFormatter;

import a0.t_2;

public class BentoColors {
    /**
     * Fields from here to hero are set straight from constructor arguments of the same name; they
     * are the values equals, hashCode and toString read, while the fields after them only repeat
     * these.
     */
    public final long accent;
    public final long accentButtonFill;
    public final long accentSoft;
    public final long alternate;
    public final long badge;
    public final long button;
    public final long cardLine;
    public final long chip;
    public final long chipBorder;
    public final long error;
    public final long gridLine;
    public final long header;
    public final long headerInk;
    public final long heroButton;
    public final long hover;
    public final long ink;
    public final long inputLine;
    /**
     * The one non-colour value; it is compared, hashed and printed first, and no alias copies it.
     */
    public final boolean isDark;
    public final long label;
    public final long line;
    public final long map;
    public final long mapDot;
    public final long mapNode;
    public final long mapRoute;
    public final long muted;
    public final long navHover;
    public final long navSelected;
    public final long onAccentButton;
    public final long selection;
    public final long success;
    public final long successSoft;
    public final long surface;
    public final long window;
    public final long hero;

    // The same colours under the names the screens read them by (b..z: the constructor order, a being isDark).
    public final long textPrimary;
    /**
     * Each alias is final and filled from a constructor argument, so it can never drift from its
     * source field; to retarget an alias, change which argument it is copied from in the
     * constructor.
     */
    public final long primaryText;
    public final long contentColor;
    public final long noticeContent;
    public final long textSecondary;
    public final long secondaryText;
    public final long secondaryInk;
    public final long mutedText;
    public final long iconTint;
    public final long notAddedTint;
    public final long outline;
    public final long divider;
    public final long track;
    public final long strokeColor;
    public final long border;
    public final long panelBorder;
    public final long uncheckedBorder;
    public final long background;
    public final long cardBackground;
    public final long surfaceVariant;
    public final long cardSurface;
    public final long containerColor;
    public final long sheetBackground;
    public final long menu;
    public final long panelBackground;
    public final long nodeOutline;
    public final long surfaceMuted;
    public final long neutralBackground;
    public final long selectedSurface;
    public final long selectedBackground;
    public final long accentContainer;
    public final long accentSurface;
    public final long accentBackground;
    public final long checkedFill;
    public final long badgeAccent;
    public final long checkmark;
    public final long onAccent;
    public final long chipBackground;
    public final long badgeBackground;
    public final long danger;
    public final long highlight;
    public final long addedTint;
    public final long highlightContainer;
    public final long successContainer;
    public final long route;
    /**
     * The letter fields kept here are b, c, d, m, n, x and z, holding accent, ink, muted,
     * cardLine, navSelected, mapNode and badge in that order.
     */
    public final long b;
    public final long c;
    public final long d;
    public final long m;
    public final long n;
    public final long x;
    public final long z;

    /**
     * Every colour parameter is a long and they are positional, so swapping two arguments at a
     * call site compiles and silently swaps those colours in the palette, in its aliases and in
     * equality and hashing.
     */
    public BentoColors(boolean isDark, long accent, long ink, long muted, long line, long window, long surface, long button, long inputLine, long hover, long selection, long label, long cardLine, long navSelected, long navHover, long header, long headerInk, long alternate, long gridLine, long hero, long map, long mapDot, long mapRoute, long mapNode, long heroButton, long badge, long error, long success, long successSoft, long accentSoft, long chip, long chipBorder, long accentButtonFill, long onAccentButton) {
        // Primaries are stored first, in parameter order; the alias assignments below read the
        // parameters themselves, not these fields, so their order relative to this block does not
        // matter.
        this.isDark = isDark;
        this.accent = accent;
        this.ink = ink;
        this.muted = muted;
        this.line = line;
        this.window = window;
        this.surface = surface;
        this.button = button;
        this.inputLine = inputLine;
        this.hover = hover;
        this.selection = selection;
        this.label = label;
        this.cardLine = cardLine;
        this.navSelected = navSelected;
        this.navHover = navHover;
        this.header = header;
        this.headerInk = headerInk;
        this.alternate = alternate;
        this.gridLine = gridLine;
        this.hero = hero;
        this.map = map;
        this.mapDot = mapDot;
        this.mapRoute = mapRoute;
        this.mapNode = mapNode;
        this.heroButton = heroButton;
        this.badge = badge;
        this.error = error;
        this.success = success;
        this.successSoft = successSoft;
        this.accentSoft = accentSoft;
        this.chip = chip;
        this.chipBorder = chipBorder;
        this.accentButtonFill = accentButtonFill;
        this.onAccentButton = onAccentButton;
        // Each alias takes one parameter's value. For example, passing a value X as ink makes
        // textPrimary, primaryText, contentColor, noticeContent and c all equal X, while passing Y
        // as surface sets cardBackground, cardSurface, containerColor, sheetBackground, menu,
        // panelBackground and nodeOutline to Y.
        this.textPrimary = ink;
        this.primaryText = ink;
        this.contentColor = ink;
        this.noticeContent = ink;
        this.textSecondary = muted;
        this.secondaryText = muted;
        this.secondaryInk = muted;
        this.mutedText = muted;
        this.iconTint = muted;
        // notAddedTint is copied from chip, not from muted like the lines around it, so it follows
        // chip.
        this.notAddedTint = chip;
        this.outline = line;
        this.divider = line;
        this.track = line;
        this.strokeColor = line;
        this.border = cardLine;
        this.panelBorder = cardLine;
        this.uncheckedBorder = inputLine;
        this.background = window;
        this.cardBackground = surface;
        // surfaceVariant and surfaceMuted come from alternate rather than surface, so a palette
        // can give them a colour distinct from the card surface.
        this.surfaceVariant = alternate;
        this.cardSurface = surface;
        this.containerColor = surface;
        this.sheetBackground = surface;
        this.menu = surface;
        this.panelBackground = surface;
        this.nodeOutline = surface;
        this.surfaceMuted = alternate;
        this.neutralBackground = button;
        this.selectedSurface = selection;
        this.selectedBackground = selection;
        this.accentContainer = accentSoft;
        this.accentSurface = accentSoft;
        this.accentBackground = accentSoft;
        // checkedFill and badgeAccent follow accent, while checkmark and onAccent follow
        // onAccentButton, so a fill and the mark placed on it come from the paired accent and
        // onAccentButton arguments.
        this.checkedFill = accent;
        this.badgeAccent = accent;
        this.checkmark = onAccentButton;
        this.onAccent = onAccentButton;
        this.chipBackground = chip;
        this.badgeBackground = badge;
        this.danger = error;
        this.highlight = success;
        this.addedTint = successSoft;
        this.highlightContainer = successSoft;
        this.successContainer = successSoft;
        this.route = mapRoute;
        // The letter aliases are assigned last and duplicate named fields; for example b equals
        // checkedFill and badgeAccent because all three take accent.
        this.b = accent;
        this.c = ink;
        this.d = muted;
        this.m = cardLine;
        this.n = navSelected;
        this.x = mapNode;
        this.z = badge;
    }

    /**
     * Two palettes are equal when isDark matches and every constructor colour matches under t_2.c;
     * the && chain stops at the first mismatch. Alias fields are not checked since equal arguments
     * already force equal aliases.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same instance is always equal without comparing colours.
        if (this == other) {
            return true;
        }
        // instanceof is false for null as well as for other types, so equals(null) returns false
        // here.
        if (!(other instanceof BentoColors)) {
            return false;
        }
        BentoColors bentoColors = (BentoColors) other;
        // Colour comparisons go through t_2.c instead of ==; keep this list in step with the
        // constructor and hashCode when a colour is added, or equal palettes may hash apart or
        // unequal ones compare equal.
        return this.isDark == bentoColors.isDark && t_2.c(this.accent, bentoColors.accent) && t_2.c(this.ink, bentoColors.ink) && t_2.c(this.muted, bentoColors.muted) && t_2.c(this.line, bentoColors.line) && t_2.c(this.window, bentoColors.window) && t_2.c(this.surface, bentoColors.surface) && t_2.c(this.button, bentoColors.button) && t_2.c(this.inputLine, bentoColors.inputLine) && t_2.c(this.hover, bentoColors.hover) && t_2.c(this.selection, bentoColors.selection) && t_2.c(this.label, bentoColors.label) && t_2.c(this.cardLine, bentoColors.cardLine) && t_2.c(this.navSelected, bentoColors.navSelected) && t_2.c(this.navHover, bentoColors.navHover) && t_2.c(this.header, bentoColors.header) && t_2.c(this.headerInk, bentoColors.headerInk) && t_2.c(this.alternate, bentoColors.alternate) && t_2.c(this.gridLine, bentoColors.gridLine) && t_2.c(this.hero, bentoColors.hero) && t_2.c(this.map, bentoColors.map) && t_2.c(this.mapDot, bentoColors.mapDot) && t_2.c(this.mapRoute, bentoColors.mapRoute) && t_2.c(this.mapNode, bentoColors.mapNode) && t_2.c(this.heroButton, bentoColors.heroButton) && t_2.c(this.badge, bentoColors.badge) && t_2.c(this.error, bentoColors.error) && t_2.c(this.success, bentoColors.success) && t_2.c(this.successSoft, bentoColors.successSoft) && t_2.c(this.accentSoft, bentoColors.accentSoft) && t_2.c(this.chip, bentoColors.chip) && t_2.c(this.chipBorder, bentoColors.chipBorder) && t_2.c(this.accentButtonFill, bentoColors.accentButtonFill) && t_2.c(this.onAccentButton, bentoColors.onAccentButton);
    }

    /**
     * Folds isDark and then each constructor colour, in constructor order, into a running int with
     * multiplier 31; aliases are skipped for the same reason as in equals. Reordering the steps
     * changes every hash value produced.
     */
    @Override
    public final int hashCode() {
        // Seed from the dark flag: Boolean.hashCode gives 1231 for true and 1237 for false, so the
        // start value is 38161 or 38347 before any colour is mixed in.
        int result = Boolean.hashCode(this.isDark) * 31;
        int colorSeed = t_2.h;
        result = MessageFormatter.mixHash(this.accent, result, 31);
        result = MessageFormatter.mixHash(this.ink, result, 31);
        result = MessageFormatter.mixHash(this.muted, result, 31);
        result = MessageFormatter.mixHash(this.line, result, 31);
        result = MessageFormatter.mixHash(this.window, result, 31);
        result = MessageFormatter.mixHash(this.surface, result, 31);
        result = MessageFormatter.mixHash(this.button, result, 31);
        result = MessageFormatter.mixHash(this.inputLine, result, 31);
        result = MessageFormatter.mixHash(this.hover, result, 31);
        result = MessageFormatter.mixHash(this.selection, result, 31);
        result = MessageFormatter.mixHash(this.label, result, 31);
        result = MessageFormatter.mixHash(this.cardLine, result, 31);
        result = MessageFormatter.mixHash(this.navSelected, result, 31);
        result = MessageFormatter.mixHash(this.navHover, result, 31);
        result = MessageFormatter.mixHash(this.header, result, 31);
        result = MessageFormatter.mixHash(this.headerInk, result, 31);
        result = MessageFormatter.mixHash(this.alternate, result, 31);
        result = MessageFormatter.mixHash(this.gridLine, result, 31);
        result = MessageFormatter.mixHash(this.hero, result, 31);
        result = MessageFormatter.mixHash(this.map, result, 31);
        result = MessageFormatter.mixHash(this.mapDot, result, 31);
        result = MessageFormatter.mixHash(this.mapRoute, result, 31);
        result = MessageFormatter.mixHash(this.mapNode, result, 31);
        // heroButton is folded inline as (Long.hashCode(heroButton) + result) * 31 instead of
        // through mixHash; that product feeds the badge step next.
        result = (Long.hashCode(this.heroButton) + result) * 31;
        result = MessageFormatter.mixHash(this.badge, result, 31);
        result = MessageFormatter.mixHash(this.error, result, 31);
        result = MessageFormatter.mixHash(this.success, result, 31);
        result = MessageFormatter.mixHash(this.successSoft, result, 31);
        result = MessageFormatter.mixHash(this.accentSoft, result, 31);
        result = MessageFormatter.mixHash(this.chip, result, 31);
        result = MessageFormatter.mixHash(this.chipBorder, result, 31);
        result = MessageFormatter.mixHash(this.accentButtonFill, result, 31);
        // The last colour is added without a trailing multiply by 31, closing the chain; with
        // running value r and onAccentButton hashing to h, the result is h + r.
        return Long.hashCode(this.onAccentButton) + result;
    }

    /**
     * Renders each constructor argument as name=value in constructor order inside
     * BentoColors(...), with colours formatted by t_2.i and isDark printed as true or false;
     * aliases are not printed.
     */
    @Override
    public final String toString() {
        // All colour strings are produced up front, so the builder chain below only concatenates.
        String accentText = t_2.i(this.accent);
        String inkText = t_2.i(this.ink);
        String mutedText = t_2.i(this.muted);
        String lineText = t_2.i(this.line);
        String windowText = t_2.i(this.window);
        String surfaceText = t_2.i(this.surface);
        String buttonText = t_2.i(this.button);
        String inputLineText = t_2.i(this.inputLine);
        String hoverText = t_2.i(this.hover);
        String selectionText = t_2.i(this.selection);
        String labelText = t_2.i(this.label);
        String cardLineText = t_2.i(this.cardLine);
        String navSelectedText = t_2.i(this.navSelected);
        String navHoverText = t_2.i(this.navHover);
        String headerText = t_2.i(this.header);
        String headerInkText = t_2.i(this.headerInk);
        String alternateText = t_2.i(this.alternate);
        String gridLineText = t_2.i(this.gridLine);
        String heroText = t_2.i(this.hero);
        String mapText = t_2.i(this.map);
        String mapDotText = t_2.i(this.mapDot);
        String mapRouteText = t_2.i(this.mapRoute);
        String mapNodeText = t_2.i(this.mapNode);
        String heroButtonText = t_2.i(this.heroButton);
        String badgeText = t_2.i(this.badge);
        String errorText = t_2.i(this.error);
        String successText = t_2.i(this.success);
        String successSoftText = t_2.i(this.successSoft);
        String accentSoftText = t_2.i(this.accentSoft);
        String chipText = t_2.i(this.chip);
        String chipBorderText = t_2.i(this.chipBorder);
        String accentButtonFillText = t_2.i(this.accentButtonFill);
        String onAccentButtonText = t_2.i(this.onAccentButton);
        // The builder ends with the label ", ink=" still open; each appendFields call receives the
        // value for the open label, then a label, its value and the next label, so each call
        // leaves one label open for the next.
        StringBuilder builder = new StringBuilder("BentoColors(isDark=").append(this.isDark).append(", accent=").append(accentText).append(", ink=");
        MessageFormatter.appendFields(builder, inkText, ", muted=", mutedText, ", line=");
        MessageFormatter.appendFields(builder, lineText, ", window=", windowText, ", surface=");
        MessageFormatter.appendFields(builder, surfaceText, ", button=", buttonText, ", inputLine=");
        MessageFormatter.appendFields(builder, inputLineText, ", hover=", hoverText, ", selection=");
        MessageFormatter.appendFields(builder, selectionText, ", label=", labelText, ", cardLine=");
        MessageFormatter.appendFields(builder, cardLineText, ", navSelected=", navSelectedText, ", navHover=");
        MessageFormatter.appendFields(builder, navHoverText, ", header=", headerText, ", headerInk=");
        MessageFormatter.appendFields(builder, headerInkText, ", alternate=", alternateText, ", gridLine=");
        MessageFormatter.appendFields(builder, gridLineText, ", hero=", heroText, ", map=");
        MessageFormatter.appendFields(builder, mapText, ", mapDot=", mapDotText, ", mapRoute=");
        MessageFormatter.appendFields(builder, mapRouteText, ", mapNode=", mapNodeText, ", heroButton=");
        MessageFormatter.appendFields(builder, heroButtonText, ", badge=", badgeText, ", error=");
        MessageFormatter.appendFields(builder, errorText, ", success=", successText, ", successSoft=");
        MessageFormatter.appendFields(builder, successSoftText, ", accentSoft=", accentSoftText, ", chip=");
        MessageFormatter.appendFields(builder, chipText, ", chipBorder=", chipBorderText, ", accentButtonFill=");
        // The last value pair is appended directly and the closing parenthesis ends the text.
        builder.append(accentButtonFillText).append(", onAccentButton=").append(onAccentButtonText).append(")");
        return builder.toString();
    }
}
