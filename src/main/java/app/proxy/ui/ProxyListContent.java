/*
 * Builds the content of a LazyColumn: a "header" item, a "filters" toolbar item, then a body
 * chosen by the view mode in connections. In AllConnections mode the body lists profiles; in any
 * other mode it lists groups. When the chosen list is empty, it is replaced by a single
 * placeholder item. Colors, the traffic snapshot and statusItems feed several items, and the
 * stored content function renders each body entry.
 */
package app.proxy.ui;

import android.content.Context;

import java.util.List;

import app.adapter.LazyListItemWrapper;
import app.bento.BentoColors;
import app.coroutines.ConfigLambda;
import app.ui3.ConnectionsUiState;
import app.ui3.DialogButtonContent;
import app.ui3.ViewMode;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.Lambda1;
import lambdas.Lambda2;
import lazylist.LazyListScope;
import app.model.TrafficSnapshot;

public final class ProxyListContent implements Function1 {
    public final BentoColors pageState;
    public final boolean showAll;
    public final ConnectionsUiState connections;
    public final List groups;
    public final List profiles;
    public final Context context;
    public final Function1 onToggle;
    public final TrafficSnapshot rules;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final List statusItems;
    public final Function1 onDelete;
    public final String title;
    public final Function1 onQuery;
    public final Action onFilter;
    public final Function1 onSort;
    public final int columns;
    public final Function2 content;

    public ProxyListContent(ConnectionsUiState connectionsUiState, List list, List list2, TrafficSnapshot navStateHolder, boolean z, Action function0, BentoColors bentoColors, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14, List list3, int i, Function2 function2, Function1 function15, Context context2, Function1 function16) {
        this.connections = connectionsUiState;
        this.profiles = list;
        this.groups = list2;
        this.rules = navStateHolder;
        this.showAll = z;
        this.onFilter = function0;
        this.pageState = bentoColors;
        this.title = str;
        this.onQuery = function1;
        this.onSort = function12;
        this.onEdit = function13;
        this.onDelete = function14;
        this.statusItems = list3;
        this.columns = i;
        this.content = function2;
        this.onToggle = function15;
        this.context = context2;
        this.onSelect = function16;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        // Throws if the column scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        String str = title;
        TrafficSnapshot statusHolder = rules;
        boolean z = showAll;
        Action action = onFilter;
        BentoColors colors = pageState;
        HttpConfigHeader headerContent = new HttpConfigHeader(statusHolder, z, action, colors, str, 0);
        // Fixed string keys keep the header and filters identifiable when the body changes.
        LazyListScope.item(lazyColumn, "header", new ComposableLambda(-1350451702, headerContent, true));
        int i = columns;
        ConnectionsUiState c = connections;
        Function1 function1 = onQuery;
        Function1 function12 = onSort;
        Function1 function13 = onEdit;
        Function1 function14 = onDelete;
        List list2 = profiles;
        List list3 = groups;
        List list4 = statusItems;
        // The toolbar receives both lists, whatever mode is active, plus the UI state, four
        // callbacks, statusItems, the column count and the snapshot.
        ToolbarColumnContent content = new ToolbarColumnContent(c, (B1.c_2) function1, (B1.c_2) function12, (B1.c_2) function13, (B1.c_2) function14, list2, list3, colors, list4, i, statusHolder);
        LazyListScope.item(lazyColumn, "filters", new ComposableLambda(839507507, content, true));
        Function2 itemContent = this.content;
        // Every branch adds at least one entry, so the column always holds three or more: header,
        // filters, and either a placeholder or the items.
        if (c.viewMode == ViewMode.AllConnections) {
            if (list2.isEmpty()) {
                ProfileListContent2 emptyContent = new ProfileListContent2(list4, c, colors, 1);
                LazyListScope.item(lazyColumn, "empty_connections", new ComposableLambda(-1380487980, emptyContent, true));
            } else {
                ConfigLambda itemId = new ConfigLambda(23);
                int size = list2.size();
                LazyListItemWrapper keyAdapter = new LazyListItemWrapper(itemId, 22, list2);
                IndexedItemGetter itemBinder = new IndexedItemGetter(1, list2);
                Function1 function16 = onSelect;
                Function1 function172 = onToggle;
                // The shared content function is cast to Lambda2 here and to another type in the
                // groups branch, so it must fit the cast of whichever mode runs; a mismatch throws
                // ClassCastException.
                ProfileItemRenderer profileItems = new ProfileItemRenderer(list2, (Lambda2) itemContent, (Lambda1) function172, context, (Lambda1) function16);
                lazyColumn.items(size, keyAdapter, itemBinder, new ComposableLambda(-632812321, profileItems, true));
            }
        } else if (list3.isEmpty()) {
            DialogButtonContent emptyGroups = new DialogButtonContent(3, colors);
            LazyListScope.item(lazyColumn, "empty_app_groups", new ComposableLambda(1535446379, emptyGroups, true));
        } else {
            ConfigLambda itemId2 = new ConfigLambda(24);
            int size2 = list3.size();
            // Groups get their own key function and wrapper, so their keys are computed over
            // groups, not profiles.
            LazyListItemWrapper keyAdapter2 = new LazyListItemWrapper(itemId2, 23, list3);
            IndexedItemGetter indexId = new IndexedItemGetter(2, list3);
            DomainItemsContent domains = new DomainItemsContent(list3, (B1.e_2) itemContent);
            lazyColumn.items(size2, keyAdapter2, indexId, new ComposableLambda(-632812321, domains, true));
        }
        return Unit.INSTANCE;
    }
}
