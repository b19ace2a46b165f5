// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent: the items of one lazy list, all composed.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

public class LazyListScopeImpl implements LazyListScope, lazylist.LazyListScope {
    private final List<Object[]> entries = new ArrayList<>();

    @Override
    public void item(Object key, Object contentType, Object content) {
        // contentType is not stored, unlike Compose, which uses it to reuse item compositions.
        entries.add(new Object[] {key, content, null});
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            entries.add(new Object[] {key == null ? null : Composables.call1(key, i), itemContent, i});
        }
    }

    /** Composes every item, each in a group keyed by its key. */
    public void compose(Composer c) {
        s.c_2 itemScope = new s.c_2();
        for (int i = 0; i < entries.size(); i++) {
            Object[] e = entries.get(i);
            c.startMovableGroup(-1500, e[0] != null ? e[0] : i);
            if (e[2] == null) {
                Composables.invoke(e[1], itemScope, c, 0);
            } else {
                Composables.invoke4(e[1], itemScope, e[2], c, 0);
            }
            c.endMovableGroup();
        }
    }
}
