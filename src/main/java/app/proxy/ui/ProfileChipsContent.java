/*
 * Fills a LazyRow with one ProxyProfileItem per profile. Every item receives the same selected
 * profile, select and toggle callbacks, expanded flag and colors, so marking the selected chip is
 * left to the item.
 */
package app.proxy.ui;

import java.util.List;

import app.adapter.LazyListItemWrapper;
import app.bento.BentoColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lazylist.LazyListScope;
import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

public final class ProfileChipsContent implements Function1 {
    public final boolean expanded;
    public final BentoColors styles;
    public final Function1 onToggle;
    public final List profiles;
    public final ProxyProfile selected;
    public final Function1 onSelect;

    public ProfileChipsContent(List list, ProxyProfile proxyProfile, Function1 function1, boolean z, BentoColors bentoColors, Function1 function12) {
        this.profiles = list;
        this.selected = proxyProfile;
        this.onSelect = function1;
        this.expanded = z;
        this.styles = bentoColors;
        this.onToggle = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyRow = (LazyListScope) obj;
        // Throws if the row scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        HttpConfig itemId = new HttpConfig(1);
        List list2 = profiles;
        int size = list2.size();
        LazyListItemWrapper keyAdapter = new LazyListItemWrapper(itemId, 28, list2);
        IndexedItemGetter contentType = new IndexedItemGetter(6, list2);
        BentoColors colors = styles;
        Function1 function1 = onToggle;
        ProxyProfile proxyProfile = selected;
        Function1 function12 = onSelect;
        boolean z = expanded;
        // The callbacks are cast to the parameter types ProxyProfileItem declares; a value of
        // another type throws ClassCastException here.
        ProxyProfileItem item = new ProxyProfileItem(list2, proxyProfile, (B1.c_2) function12, z, colors, (B1.c_2) function1);
        // The count is the list size read above, so items only asks about indices below it; an
        // empty list adds nothing to the row.
        lazyRow.items(size, keyAdapter, contentType, new ComposableLambda(-632812321, item, true));
        return Unit.INSTANCE;
    }
}
