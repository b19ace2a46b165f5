/*
 * Builds the Bento widgets directly onto the composer's node tree. Most composables read the
 * palette through colors(), open a node with startLeaf or row, set its measure policy, modifier
 * and props, emit children such as text, icons or content lambdas, and close it with endNode, so
 * nodes must be ended in the reverse of the order they were opened. appTheme brackets content with
 * startProviders and endProviders, which decides the palette colors() returns inside it. Many
 * public names are aliases that forward to one implementation, and a set defaults bit swaps a
 * caller's argument for a fallback.
 */
package app.bento;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Modifiers;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Material;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The Bento design system: cards, buttons, chips, fields, checkboxes, badges, flags and icons,
 * drawn in the colours of {@link BentoColors} that the theme provides (LocalColors and its
 * spellings). Each composable takes the arguments its callers pass, with Compose's trailing
 * composer, changed bits and defaults mask (a set bit means "not given").
 */
public final class AppComponents {
    /** The light palette. */
    public static final BentoColors defaultColors = new app.theme.AppColors(false,
            c(0xFF2F6FED), c(0xFF1B1F24), c(0xFF6B7280), c(0xFFE3E6EA), c(0xFFF4F5F7), c(0xFFFFFFFF), c(0xFFEEF1F5),
            c(0xFFCBD2DA), c(0xFFF0F3F8), c(0xFFDCE7FD), c(0xFF4B5563), c(0xFFE3E6EA), c(0xFFDCE7FD), c(0xFFEEF2F8),
            c(0xFF1B1F24), c(0xFFFFFFFF), c(0xFFF8F9FB), c(0xFFE9ECF0), c(0xFF1E3A8A), c(0xFFDDE6F3), c(0xFF9AA8BC),
            c(0xFF2F6FED), c(0xFF1E40AF), c(0xFFFFFFFF), c(0xFFFFE8A3), c(0xFFC62828), c(0xFF1E8E3E), c(0xFFE6F4EA),
            c(0xFFE8F0FE), c(0xFFEEF1F5), c(0xFFD6DCE4), c(0xFF2F6FED), c(0xFFFFFFFF));
    /** The dark palette. */
    public static final BentoColors darkColors = new app.theme.AppColors(true,
            c(0xFF7AA2FF), c(0xFFE8EAED), c(0xFF9AA0A6), c(0xFF3C4043), c(0xFF121417), c(0xFF1E2125), c(0xFF2A2E33),
            c(0xFF4A4F55), c(0xFF262A2F), c(0xFF243A66), c(0xFFBDC1C6), c(0xFF3C4043), c(0xFF243A66), c(0xFF262A2F),
            c(0xFF0B0D10), c(0xFFE8EAED), c(0xFF181B1F), c(0xFF2A2E33), c(0xFF0F1F45), c(0xFF1B2A40), c(0xFF55657D),
            c(0xFF7AA2FF), c(0xFFA8C0FF), c(0xFF1E2125), c(0xFF5C4A12), c(0xFFF28B82), c(0xFF81C995), c(0xFF1E3A2A),
            c(0xFF1F2A44), c(0xFF2A2E33), c(0xFF3C4043), c(0xFF7AA2FF), c(0xFF0B0D10));

    /** The palette in force; the same local under each name its callers use. */
    public static final H.U0_2 LocalColors = new H.U0_2((kotlin.jvm.functions.Function0<Object>) () -> defaultColors);
    /**
     * The aliases hold the very same local, so a palette provided through LocalColors is what a
     * read through any other name returns.
     */
    public static final H.U0_2 ColorsLocal = LocalColors;
    public static final H.U0_2 LocalBentoColors = LocalColors;
    public static final H.U0_2 LOCAL = LocalColors;
    public static final H.U0_2 LOCAL_COLORS = LocalColors;

    /**
     * Never instantiated; every member is static.
     */
    private AppComponents() {
    }

    /**
     * Turns a 0xAARRGGBB literal into Compose's packed colour long, the form the palettes and node
     * props store.
     */
    private static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * Reads the palette provided by the nearest enclosing appTheme through the composer.
     */
    private static BentoColors colors(Composer composer) {
        return (BentoColors) composer.consume(LocalColors);
    }

    private static void text(Object text, Object modifier, long color, float size, boolean bold, Composer composer) {
        // size is turned into sp, and bold picks SemiBold while false passes null so the text
        // keeps its default weight; every other text argument is fixed for all callers of this
        // helper.
        TextKt.Text(text, modifier, color, androidx.compose.ui.unit.TextUnit.getSp(size), null, bold ? FontWeight.SemiBold : null, null, 0L,
                null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }

    /** A row node with children centred vertically and the given gap. */
    private static LayoutNode row(Composer composer, Object modifier, float gap) {
        // The node is left open: the caller adds children and must end it with endNode, as
        // styledButton, chip and the labelled rows do.
        LayoutNode node = composer.startLeaf("row");
        node.setMeasurePolicy(MeasurePolicy.row(new Arrangement("start", gap), Alignment.CenterVertically));
        node.modifier = modifier;
        return node;
    }

    /** appTheme(dark, content): content under the light or dark palette. */
    public static void appTheme(boolean dark, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        // The palette is provided before content runs and removed after it, so only content
        // composed in between sees it; dark true picks darkColors.
        c.startProviders(new ProvidedValue(LocalColors, dark ? darkColors : defaultColors));
        Composables.invoke(content, c, 0);
        c.endProviders();
    }

    // ---- cards ----

    /**
     * BentoCard / surface(modifier, background, border, radius, borderWidth, padding, shape, content):
     * a rounded card with a border around column content; unset colours come from the palette.
     */
    public static void BentoCard(Object modifier, long background, long border, float radius, float borderWidth, Object padding,
            Object shape, Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        BentoColors colors = colors(c);
        LayoutNode node = c.startLeaf("column");
        node.setMeasurePolicy(MeasurePolicy.column(Arrangement.Top, Alignment.Start));
        // Padding falls back to 16 on every side when bit 0x20 is set or padding is null; bit 1
        // drops only the caller's modifier, not the padding.
        Object pad = (defaults & 0x20) != 0 || padding == null ? new r.c0_2(16, 16, 16, 16) : padding;
        node.modifier = Modifiers.padding((defaults & 1) != 0 ? null : modifier, pad);
        // A colour of 0L counts as not given, just like bit 2, and takes the palette's surface;
        // the border colour, width and radius below follow the same rule with bits 4, 0x10 and 8.
        node.props.put("background", (defaults & 2) != 0 || background == 0L ? colors.surface : background);
        // Example: defaults 0x14 gives a border 1 wide in cardLine, whatever border and
        // borderWidth say.
        node.props.put("border", new BorderStroke((defaults & 0x10) != 0 || borderWidth == 0f ? 1f : borderWidth,
                (defaults & 4) != 0 || border == 0L ? colors.cardLine : border).element());
        node.props.put("radius", (defaults & 8) != 0 || radius == 0f ? 16f : radius);
        // Content is emitted while the column is open, so its nodes become the card's children
        // before endNode closes it.
        Composables.invoke(content, RowScopeInstance.get(), c, 6);
        c.endNode();
    }

    public static void surface(Object modifier, long background, long border, float radius, float borderWidth, Object padding,
            Object shape, Object content, Object composer, int changed, int defaults) {
        // surface and surface$default pass every argument through unchanged, so BentoCard alone
        // reads the defaults mask.
        BentoCard(modifier, background, border, radius, borderWidth, padding, shape, content, composer, changed, defaults);
    }

    public static void surface$default(Object modifier, long background, long border, float radius, float borderWidth, Object padding,
            Object shape, Object content, Object composer, int changed, int defaults) {
        BentoCard(modifier, background, border, radius, borderWidth, padding, shape, content, composer, changed, defaults);
    }

    // ---- buttons ----

    /**
     * button(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults): a
     * filled button with an optional leading icon (a composable) before the label.
     */
    public static void button(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        // Bit 4 drops the modifier and bit 8 enables the button whatever enabled says; style 0 is
        // the filled accent button.
        styledButton(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, destructive, icon, composer, 0);
    }

    private static void styledButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int style) {
        Composer c = (Composer) composer;
        BentoColors colors = colors(c);
        // Style picks the fill: style 0 uses error when destructive and accentButtonFill
        // otherwise, style 1 uses button, and style 2 yields 16, the packed unspecified colour,
        // which the check below treats as no background.
        long background = style == 0 ? (destructive ? colors.error : colors.accentButtonFill) : style == 1 ? colors.button : 16L;
        // Ink for style 0 is onAccentButton even when destructive; the other styles switch to
        // error when destructive, and otherwise use ink for style 1 and accent for style 2.
        long ink = style == 0 ? colors.onAccentButton : destructive ? colors.error : style == 1 ? colors.ink : colors.accent;
        // The caller's modifier gets 14 of horizontal and 10 of vertical padding, and the row
        // keeps icon and label 8 apart.
        LayoutNode node = row(c, Modifiers.padding(modifier, 14, 10, 14, 10), 8);
        node.props.put("onClick", onClick);
        node.props.put("enabled", enabled);
        // Style 2 gets neither background nor radius, so it draws as bare text.
        if (background != 16L) {
            node.props.put("background", background);
            node.props.put("radius", 12f);
        }
        // The icon is composed before the label, which makes it the row's leading child.
        Composables.invoke(icon, RowScopeInstance.get(), c, 0);
        // A disabled button keeps its ink colour at half alpha.
        text(label, null, enabled ? ink : ColorKt.copy(ink, 0.5f), 14, true, c);
        c.endNode();
    }

    public static void primaryButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        // primaryButton and PrimaryButton forward to button, so they share style 0 and its
        // defaults bits.
        button(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    public static void PrimaryButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        button(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    public static void actionButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        // actionButton and SecondaryButton read the same defaults bits as button but draw style 1:
        // the button fill with ink text.
        styledButton(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, destructive, icon, composer, 1);
    }

    public static void SecondaryButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        styledButton(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, destructive, icon, composer, 1);
    }

    /** clickableText / textButton(label, onClick, modifier, enabled, destructive, icon, ...): a text-only button. */
    public static void clickableText(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        // Style 2: no fill and an accent label, still at half alpha when disabled.
        styledButton(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled, destructive, icon, composer, 2);
    }

    public static void textButton(String label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon,
            Object composer, int changed, int defaults) {
        // Forwards unchanged to clickableText.
        clickableText(label, onClick, modifier, enabled, destructive, icon, composer, changed, defaults);
    }

    public static void textButton(String label, Object onClick, Object modifier, boolean enabled, Object composer, int changed) {
        // This overload has no defaults mask: modifier and enabled are used as given, and the
        // button is never destructive and has no icon.
        styledButton(label, onClick, modifier, enabled, false, null, composer, 2);
    }

    /** textLink(label, onClick, modifier, enabled): an accent-coloured link. */
    public static void textLink(String label, Object onClick, Object modifier, boolean enabled, Object composer, int changed) {
        styledButton(label, onClick, modifier, true, false, null, composer, 2);
    }

    // ---- chips and badges ----

    /** chip(label, selected, onClick, modifier, enabled-or-dense): a rounded, selectable chip. */
    public static void chip(String label, boolean selected, Object onClick, Object modifier, boolean dense, Object composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        BentoColors colors = colors(c);
        // Bit 8 drops the modifier; the chip is padded 12 across and 6 down, with a gap of 6
        // between children.
        LayoutNode node = row(c, Modifiers.padding((defaults & 8) != 0 ? null : modifier, 12, 6, 12, 6), 6);
        node.props.put("onClick", onClick);
        // selected swaps the fill to accentSoft, the border and label to accent, and bolds the
        // label; unselected uses chip, chipBorder and ink.
        node.props.put("background", selected ? colors.accentSoft : colors.chip);
        node.props.put("border", new BorderStroke(1f, selected ? colors.accent : colors.chipBorder).element());
        node.props.put("radius", 16f);
        text(label, null, selected ? colors.accent : colors.ink, 13, selected, c);
        c.endNode();
    }

    /**
     * Chip / textWithIcons(text, modifier, iconColor, background, content, border): a badge with
     * text in content colour on a background; iconColor (a boxed Color) adds a dot before the text.
     */
    public static void textWithIcons(Object text, Object modifier, Object iconColor, long background, long content, Object border,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // Bit 2 drops the modifier; the background and content colours are used as given, with no
        // palette fallback.
        LayoutNode node = row(c, Modifiers.padding((defaults & 2) != 0 ? null : modifier, 10, 4, 10, 4), 6);
        node.props.put("background", background);
        node.props.put("radius", 12f);
        // border arrives boxed: null or any unrecognised object gives 16, and then no border is
        // set.
        long borderColor = boxedColor(border);
        if (borderColor != 16L) {
            node.props.put("border", new BorderStroke(1f, borderColor).element());
        }
        long dot = boxedColor(iconColor);
        // With a dot colour, an 8-wide box with radius 4, half its size, draws a round dot before
        // the text.
        if (dot != 16L) {
            LayoutNode d = c.startLeaf("box");
            d.modifier = Modifiers.size(null, 8);
            d.props.put("background", dot);
            d.props.put("radius", 4f);
            c.endNode();
        }
        text(text, null, content, 12, true, c);
        c.endNode();
    }

    public static void Chip(Object text, Object modifier, Object iconColor, long background, long content, Object border, Object composer,
            int changed, int defaults) {
        textWithIcons(text, modifier, iconColor, background, content, border, composer, changed, defaults);
    }

    /** The packed colour a boxed Color (a0.t_2, graphics.ColorOps) holds; 16 (unspecified) for anything else. */
    private static long boxedColor(Object box) {
        // Only these two wrapper types are unboxed, each through its own field.
        if (box instanceof a0.t_2) {
            return ((a0.t_2) box).a;
        }
        if (box instanceof graphics.ColorOps) {
            return ((graphics.ColorOps) box).value;
        }
        return 16L;
    }

    // ---- fields and checks ----

    /**
     * textField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, isError,
     * minLines, maxLines, multiLine, visualTransformation (or a boxed "shown" flag), keyboardOptions,
     * keyboardActions, leading, trailing, ...): a labelled text field with optional leading and
     * trailing composables.
     */
    public static void textField(Object value, Object onValueChange, Object modifier, String label, String placeholder, boolean enabled,
            boolean readOnly, boolean isError, int minLines, int maxLines, boolean multiLine, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, Object leading, Object trailing, Object composer, int changed, int changed1,
            int defaults) {
        Composer c = (Composer) composer;
        BentoColors colors = colors(c);
        // The field is a column: the optional label on top, then a bordered row holding leading,
        // the editable text and trailing.
        LayoutNode column = c.startLeaf("column");
        column.setMeasurePolicy(MeasurePolicy.column(new Arrangement("start", 4), Alignment.Start));
        // Bit 4 makes the column fill the width in place of the caller's modifier.
        column.modifier = (defaults & 4) != 0 ? androidx.compose.foundation.layout.FillElement.Width : modifier;
        if (label != null) {
            text(label, null, colors.label, 12, false, c);
        }
        LayoutNode row = row(c, androidx.compose.foundation.layout.FillElement.Width, 6);
        // isError only swaps the border to error; the label and text colours stay the same.
        row.props.put("border", new BorderStroke(1f, isError ? colors.error : colors.inputLine).element());
        row.props.put("radius", 10f);
        Composables.invoke(leading, c, 0);
        // Bit 0x400 forces a single line whatever multiLine says; otherwise multiLine true gives a
        // multi-line field.
        boolean singleLine = (defaults & 0x400) != 0 || !multiLine;
        // Weight 1 lets the text take the width that leading and trailing leave, and bit 0x20
        // forces enabled. visualTransformation is passed only when it is an F0.L_2, so a boxed
        // flag reaches the field as null.
        TextFieldKt.textField(value, onValueChange, Modifiers.weight(null, 1f), (defaults & 0x20) != 0 || enabled, readOnly,
                new androidx.compose.ui.text.TextStyle(colors.ink, 0f, null), null, placeholder,
                visualTransformation instanceof F0.L_2 ? visualTransformation : null, keyboardOptions, singleLine, c);
        Composables.invoke(trailing, c, 0);
        // The first endNode closes the bordered row and the second closes the column, the reverse
        // of the order they were opened.
        c.endNode();
        c.endNode();
    }

    public static void TextField(Object value, Object onValueChange, Object modifier, String label, String placeholder, boolean enabled,
            boolean readOnly, boolean isError, int minLines, int maxLines, boolean multiLine, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, Object leading, Object trailing, Object composer, int changed, int changed1,
            int defaults) {
        // TextField forwards every argument unchanged.
        textField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, isError, minLines, maxLines, multiLine,
                visualTransformation, keyboardOptions, keyboardActions, leading, trailing, composer, changed, changed1, defaults);
    }

    /** checkbox(checked, onCheckedChange, modifier, enabled): a bare checkbox. */
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer, int changed,
            int defaults) {
        // Bit 4 drops the modifier and bit 8 forces enabled; the box colours come from the current
        // palette.
        Material.checkbox(checked, onCheckedChange, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled,
                boxColors(colors((Composer) composer)), composer);
    }

    /** checkbox(label, checked, onCheckedChange, modifier, hint, enabled): a checkbox with its label and an optional hint below. */
    public static void checkbox(String label, boolean checked, Object onCheckedChange, Object modifier, String hint, boolean enabled,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // Bit 0x20 forces enabled, and the same flag greys the label through labelColumn.
        boolean on = (defaults & 0x20) != 0 || enabled;
        // The row stays open for the box and label and is closed by the endNode below; bit 8 makes
        // it fill the width.
        row(c, (defaults & 8) != 0 ? androidx.compose.foundation.layout.FillElement.Width : modifier, 8);
        // The box comes before the label column here, whereas switchRow puts its switch after it.
        Material.checkbox(checked, onCheckedChange, described(label), on, boxColors(colors(c)), c);
        // defaults is passed on so that bit 0x10 can hide the hint.
        labelColumn(label, hint, on, defaults, c);
        c.endNode();
    }

    /** toggleSwitch(checked, onCheckedChange, modifier, enabled): a bare switch. */
    public static void toggleSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer, int changed,
            int defaults) {
        // Uses the same bits as the bare checkbox: 4 drops the modifier and 8 forces enabled.
        Material.toggle(checked, onCheckedChange, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled,
                switchColors(colors((Composer) composer)), composer);
    }

    /** switchRow(label, checked, onCheckedChange, modifier, hint, enabled): a labelled switch with an optional hint. */
    public static void switchRow(String label, boolean checked, Object onCheckedChange, Object modifier, String hint, boolean enabled,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        boolean on = (defaults & 0x20) != 0 || enabled;
        row(c, (defaults & 8) != 0 ? androidx.compose.foundation.layout.FillElement.Width : modifier, 8);
        labelColumn(label, hint, on, defaults, c);
        // The switch comes last, so the weighted label column pushes it to the row's end.
        Material.toggle(checked, onCheckedChange, described(label), on, switchColors(colors(c)), c);
        c.endNode();
    }

    /** A box's or switch's label, with its hint below unless defaults leave it out. */
    private static void labelColumn(String label, String hint, boolean on, int defaults, Composer c) {
        BentoColors colors = colors(c);
        LayoutNode column = c.startLeaf("column");
        column.setMeasurePolicy(MeasurePolicy.column(new Arrangement("start", 2), Alignment.Start));
        // Weight 1 gives the label column all the width the box or switch leaves.
        column.modifier = Modifiers.weight(null, 1f);
        text(label, null, on ? colors.ink : colors.muted, 14, false, c);
        // The hint is shown only when it is non-null and bit 0x10 is clear.
        if (hint != null && (defaults & 0x10) == 0) {
            text(hint, null, colors.muted, 12, false, c);
        }
        c.endNode();
    }

    /** A box in the palette: checked in the accent, unchecked with the input line, muted when off. */
    private static E.F_2 boxColors(BentoColors k) {
        return new E.F_2(k.onAccentButton, 0L, k.checkedFill, 0L, k.muted, 0L, k.muted, k.checkedFill, k.uncheckedBorder, k.muted, k.muted, k.muted);
    }

    /** A switch in the palette: the accent when on, muted when off. */
    private static androidx.compose.material3.SwitchColors switchColors(BentoColors k) {
        return new androidx.compose.material3.SwitchColors(k.accent, k.accent, k.muted, k.muted);
    }

    /** The row's label also names its switch or box, as a screen reader announces it. */
    private static Object described(String label) {
        // The label becomes a description element on the control, so the control carries its row's
        // text.
        return Modifiers.then(null, new androidx.compose.ui.Modifier.Element("description", label, 0L));
    }

    public static void checkboxRow(String label, boolean checked, Object onCheckedChange, Object modifier, String hint, boolean enabled,
            Object composer, int changed, int defaults) {
        // checkboxRow and labeledCheckbox forward to the labelled checkbox.
        checkbox(label, checked, onCheckedChange, modifier, hint, enabled, composer, changed, defaults);
    }

    public static void labeledCheckbox(String label, boolean checked, Object onCheckedChange, Object modifier, String hint, boolean enabled,
            Object composer, int changed, int defaults) {
        checkbox(label, checked, onCheckedChange, modifier, hint, enabled, composer, changed, defaults);
    }

    // ---- flags, icons, logo ----

    /** countryFlag(code, modifier, width, height): the country's flag as its regional-indicator emoji. */
    public static void countryFlag(String code, Object modifier, float width, float height, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // An invalid code gives an empty string, which falls back to the white flag below.
        String flag = flagOf(code);
        // Bit 2 drops the modifier; the glyph is 18 when bit 8 is set or height is 0, and 0.8 of
        // height otherwise, so height 20 gives 16.
        text(flag.isEmpty() ? "🏳" : flag, (defaults & 2) != 0 ? null : modifier, colors(c).ink,
                (defaults & 8) != 0 || height == 0f ? 18 : height * 0.8f, false, c);
    }

    public static void CountryFlag(String code, Object modifier, float width, float height, Object composer, int changed, int defaults) {
        countryFlag(code, modifier, width, height, composer, changed, defaults);
    }

    /** "NL" gives the regional indicators N L; anything but two letters gives "". */
    static String flagOf(String code) {
        // Rejects null, any length other than two and any character that is not a letter.
        if (code == null || code.length() != 2 || !Character.isLetter(code.charAt(0)) || !Character.isLetter(code.charAt(1))) {
            return "";
        }
        String up = code.toUpperCase(java.util.Locale.ROOT);
        // Each letter is offset from 0x1F1E6, the regional indicator for A: 'N' is 13 past 'A',
        // giving 0x1F1F3, and 'L' is 11 past, giving 0x1F1F1. Fonts with flag support draw that
        // pair as one flag.
        return new StringBuilder().appendCodePoint(0x1F1E6 + up.charAt(0) - 'A').appendCodePoint(0x1F1E6 + up.charAt(1) - 'A').toString();
    }

    /**
     * vectorIcon(icon, tint, modifier, width, height, strokeWidth, filled): an icon in tint; a path is drawn,
     * a name (String) shows as the placeholder shape with the name as its content description.
     */
    public static void vectorIcon(Object icon, long tint, Object modifier, float width, float height, float strokeWidth, boolean filled,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startLeaf("icon");
        // A width or height of 0 falls back to 24, the size the draw lambda scales from.
        float w = width == 0f ? 24 : width;
        float h = height == 0f ? 24 : height;
        // The size is applied first and the caller's modifier is chained after it.
        node.modifier = Modifiers.then(Modifiers.size(null, w, h), modifier);
        node.props.put("tint", tint);
        node.props.put("image", icon);
        if (icon instanceof String) {
            node.props.put("contentDescription", icon);
        }
        // A draw lambda is added only for an a0.H_2 or a graphics.Path that is not an f0.f_2;
        // other icons carry only the image prop.
        if (!(icon instanceof f0.f_2) && (icon instanceof a0.H_2 || icon instanceof graphics.Path)) {
            android.graphics.Path path = icon instanceof a0.H_2 ? ((a0.H_2) icon).asAndroidPath() : ((graphics.Path) icon).asAndroidPath();
            // A strokeWidth of 0 falls back to 1.5.
            float stroke = strokeWidth == 0f ? 1.5f : strokeWidth;
            node.props.put("draw", (kotlin.jvm.functions.Function1<Object, Object>) s -> {
                androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) s;
                // save and restore bracket the scale so it touches only this path; the scale maps
                // 24-unit coordinates onto the node, so a 48 by 48 node draws at twice the size.
                scope.canvas.save();
                scope.canvas.scale(scope.width / 24f, scope.height / 24f);
                // filled passes a null style, which fills the path; otherwise the path is stroked
                // with the chosen width.
                scope.drawPath(path, tint, filled ? null : new androidx.compose.ui.graphics.drawscope.Stroke(stroke, 4f, 1, 1, null));
                scope.canvas.restore();
                return kotlin.Unit.INSTANCE;
            });
        }
        c.endNode();
    }

    /** appIcon(packageName, label, size, modifier): the app's icon placeholder, its label's first letter on a tile. */
    public static void appIcon(String packageName, String label, float size, Object modifier, Object composer, int changed) {
        Composer c = (Composer) composer;
        BentoColors colors = colors(c);
        LayoutNode node = c.startLeaf("box");
        node.setMeasurePolicy(MeasurePolicy.box(Alignment.Center));
        node.modifier = Modifiers.then(Modifiers.size(null, size), modifier);
        node.props.put("background", colors.accentSoft);
        // The corner radius is a quarter of size and the letter is size / 2.2, so size 40 gives
        // radius 10 and text of about 18.2.
        node.props.put("radius", size / 4);
        // A null or empty label shows "?"; otherwise the first character is upper-cased with the
        // root locale, so the result does not depend on the device language.
        String initial = label == null || label.isEmpty() ? "?" : label.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        text(initial, null, colors.accent, size / 2.2f, true, c);
        c.endNode();
    }

    /** brandLogo(modifier): the app's mark, a placeholder shield drawn in the accent colour. */
    public static void brandLogo(Object modifier, Object composer, int changed) {
        Composer c = (Composer) composer;
        BentoColors colors = colors(c);
        LayoutNode node = c.startLeaf("box");
        node.setMeasurePolicy(MeasurePolicy.box(Alignment.Center));
        node.modifier = modifier;
        // The tile is filled with accent and its fixed text uses onAccentButton, the same pairing
        // as a filled button.
        node.props.put("background", colors.accent);
        node.props.put("radius", 10f);
        text("PS", null, colors.onAccentButton, 14, true, c);
        c.endNode();
    }
}
