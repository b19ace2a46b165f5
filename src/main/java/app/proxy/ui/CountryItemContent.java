/*
 * Renders one row of the country list inside a lazy list. invoke receives the item scope, an index
 * into countries, the composer and change flags, then looks up that country. It draws the country
 * as a rounded, clickable Surface whose fill and border switch to accent colors when the country's
 * code matches query. The click action is remembered per country, and the row body is handed to
 * CountryDetailContent.
 */
package app.proxy.ui;

import app.core.Surface;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.CountryInfo;
import functions.Action;
import kotlin.jvm.functions.Function1;
import functions.ItemLambda4;
import app.bento.BentoColors;
import lazylist.LazyItemScope;
import runtime.Composer;
import runtime.Slots;
import intrinsics.KeyEventSink;
import strings.StringMatch;
import shapes.RoundedCorners;
import app.ui.ComposeHelpers;
import lambdas.ComposableLambdas;
import kotlin.Unit;

public final class CountryItemContent extends KeyEventSink implements ItemLambda4 {
    public final BentoColors styles;
    public final Function1 onSelect;
    public final List countries;
    public final String query;

    public CountryItemContent(List list, String str, Function1 function1, BentoColors bentoColors) {
        super(4);
        this.countries = list;
        this.query = str;
        this.onSelect = function1;
        this.styles = bentoColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Each parameter owns a bit field in the flags; if the caller left the scope's field
        // empty, the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(items) ? 4 : 2;
        }
        // Same for the index in the next field: 32 if it changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skip when neither the scope nor the index changed.
        if ((intValue2 & 147) != 146 || !composer.isSkipping()) {
            // The index comes from the lazy list, which was given countries' size, so it stays in
            // range.
            CountryInfo country = (CountryInfo) countries.get(intValue);
            composer.startReplaceGroup(-1440389355);
            boolean selected = StringMatch.isSameCode(country.getCode(), query);
            composer.startReplaceGroup(-1293388036);
            Function1 select = onSelect;
            // The non-short-circuit | makes both changed() calls run every time.
            boolean changedSelect = composer.changed(select) | composer.changed(country);
            Object value = composer.rememberedValue();
            // A new ProxyCallbackAction is built only on first composition (empty slot) or when
            // onSelect or the country differs. Otherwise the stored one is reused, so Surface
            // keeps receiving the same click object.
            if (changedSelect || value == Slots.EMPTY) {
                value = new ProxyCallbackAction((B1.c_2) select, country, 5);
                composer.updateRememberedValue(value);
            }
            Action action = (Action) value;
            composer.endGroup(false);
            BentoColors style = styles;
            Surface.surface(action, null, false, RoundedCorners.rounded(10), selected ? style.accentSurface : style.surface, 0L, 0.0f, ComposeHelpers.createBrush(1, selected ? style.accent : style.outline), null, ComposableLambdas.composableLambda(-716891933, new CountryDetailContent(country, selected, style), composer), composer, 0, 742);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
