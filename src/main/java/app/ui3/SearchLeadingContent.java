package app.ui3;

import androidx.compose.runtime.Composer;
import app.bento.AppComponents;
import app.bento.BentoColors;

/**
 * The icons that screens put in fields and buttons, one variant each: 2, 10, 11 and 14 search,
 * 3 and 9 clear the query, 1 (a connection card's target) and 4 copy, 5 share, 6 go to the latest, 7 clear the screen, 13 paste,
 * 15 pick apps, 16 add. Icons on filled buttons (4 to 7, 13, 16) take the button's text colour, the others
 * the muted or ink colour. The other spellings callers use extend this class.
 */
public class SearchLeadingContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object colors;
    public final int variant;

    public SearchLeadingContent(Object colors, int variant) {
        this.colors = colors;
        this.variant = variant;
    }

    /** The icon's name for this variant. */
    protected String name() {
        switch (variant) {
            case 3: case 9: return "clear";
            case 1: case 4: return "copy";
            case 5: return "share";
            case 6: return "latest";
            case 7: return "clear_screen";
            case 13: return "paste";
            case 15: return "apps";
            case 16: return "add";
            default: return "search";
        }
    }

    /** The icon's tint for this variant, from the palette. */
    protected long tint(BentoColors c) {
        switch (variant) {
            case 4: case 5: case 6: case 7: case 13: case 16: return c.onAccentButton;
            case 15: return c.ink;
            default: return c.muted;
        }
    }

    /** In a field or an icon button: content(composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        BentoColors palette = colors instanceof BentoColors ? (BentoColors) colors : (BentoColors) c.consume(AppComponents.LocalColors);
        AppComponents.vectorIcon(name(), tint(palette), null, 18, 18, 0f, false, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** In a button's row: content(rowScope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
