// Stand-in for the adapters of androidx.compose.foundation.lazy's items(list) under the name app.adapter.LazyListItemWrapper:
// index -> fn(list[index]) (fn null: the index itself); kind names the call site.
package app.adapter;

import java.util.List;

public final class LazyListItemWrapper implements B1.c_2<Object, Object>, functions.Function1<Object, Object> {
    private final Object fn;
    private final int kind;
    private final List<?> list;

    public LazyListItemWrapper(Object fn, int kind, List<?> list) {
        this.fn = fn;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object f(Object index) {
        Object item = list.get(((Number) index).intValue());
        return fn == null ? index : androidx.compose.runtime.Composables.call1(fn, item);
    }

    @Override
    public Object invoke(Object index) {
        return f(index);
    }
}
