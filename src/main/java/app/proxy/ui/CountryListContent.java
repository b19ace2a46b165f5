/*
 * Fills a LazyColumn with the country picker's entries. A leading "none" entry comes first when
 * the connection state's value is blank, followed by one entry per country rendered by
 * CountryItemContent. Every entry shares the same query, select callback and colors.
 */
package app.proxy.ui;

import java.util.List;

import runtime.MutableState;
import strings.StringUtils;
import kotlin.jvm.functions.Function1;
import app.bento.BentoColors;
import app.adapter.LazyListItemWrapper;
import lazylist.LazyListScope;
import lambdas.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CountryListContent implements Function1 {
    public final List countries;
    public final BentoColors styles;
    public final Function1 onSelect;
    public final MutableState connectionState;
    public final String query;

    public CountryListContent(List list, MutableState value, String str, Function1 function1, BentoColors bentoColors) {
        this.countries = list;
        this.connectionState = value;
        this.query = str;
        this.onSelect = function1;
        this.styles = bentoColors;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        // Throws if the receiver scope is null, before anything is added.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // A blank current value adds the "none" entry on top of the list.
        if (StringUtils.isBlank((String) connectionState.getValue())) {
            ProxySectionContent noneContent = new ProxySectionContent(query, (B1.c_2) onSelect, styles);
            // For example, a blank value and three countries yield four entries, with this one
            // first.
            LazyListScope.item(lazyColumn, "__none__", new ComposableLambda(-1420272971, noneContent, true));
        }
        HttpConfig renderContent = new HttpConfig(0);
        List list2 = countries;
        int size = list2.size();
        LazyListItemWrapper keyAdapter = new LazyListItemWrapper(renderContent, 27, list2);
        IndexedItemGetter itemBinder = new IndexedItemGetter(5, list2);
        CountryItemContent content = new CountryItemContent(list2, query, onSelect, styles);
        // The wrapper, getter and CountryItemContent fill the key, content-type and item-content
        // positions of items. size fixes how many indices CountryItemContent will be asked to
        // render.
        lazyColumn.items(size, keyAdapter, itemBinder, new ComposableLambda(-632812321, content, true));
        return Unit.INSTANCE;
    }
}
