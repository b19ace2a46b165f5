// Stand-in for an R8-merged lambda class (content state, list state, item scope, switch id): kind 7 is LazyList's item-provider factory, which runs the latest LazyListScope content and hands back the items it declared.
package E;

import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;

public final class P0_2 implements B1.a {
    public final State content;
    public final Object listState;
    public final s.c_2 itemScope;
    public final int kind;

    public P0_2(State content, Object listState, s.c_2 itemScope, int kind) {
        this.content = content;
        this.listState = listState;
        this.itemScope = itemScope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Items items = new Items(this.itemScope);
        Composables.call1(this.content.getValue(), items);
        return items;
    }

    /** The declared items (LazyLayoutItemProvider): count, keys, and composing each in its keyed group. */
    public static final class Items implements I1.c_2, androidx.compose.foundation.lazy.LazyListScope, lazylist.LazyListScope {
        private final s.c_2 itemScope;
        private final List<Object[]> entries = new ArrayList<>();

        Items(s.c_2 itemScope) {
            this.itemScope = itemScope;
        }

        @Override
        public void item(Object key, Object contentType, Object content) {
            this.entries.add(new Object[] {key, content, null});
        }

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                this.entries.add(new Object[] {key == null ? null : Composables.call1(key, i), itemContent, i});
            }
        }

        @Override
        public int c() {
            return this.entries.size();
        }

        @Override
        public Object d(int index) {
            Object key = this.entries.get(index)[0];
            // An item with no key gets its bare index as key here, whereas Compose wraps the index
            // in its own default-key object.
            return key != null ? key : index;
        }

        /**
         * Every declared item is composed in order, whereas LazyList composes only the items in
         * view.
         */
        public void compose(Composer composer) {
            for (int i = 0; i < this.entries.size(); i++) {
                Object[] entry = this.entries.get(i);
                composer.startMovableGroup(-1500, d(i));
                if (entry[2] == null) {
                    Composables.invoke(entry[1], this.itemScope, composer, 0);
                } else {
                    Composables.invoke4(entry[1], this.itemScope, entry[2], composer, 0);
                }
                composer.endMovableGroup();
            }
        }
    }
}
