// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the name lazylist.LazyListScope (item: item$default).
package lazylist;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    static void item(Object scope, Object key, Object content) {
        ((androidx.compose.foundation.lazy.LazyListScope) scope).item(key, null, content);
    }
}
