// Stand-in for androidx.compose.foundation.lazy.LazyListScope: collects the items a lazy list shows.
package androidx.compose.foundation.lazy;

public interface LazyListScope {
    /** item(key, contentType, content): content is a composable with the item scope as receiver. */
    void item(Object key, Object contentType, Object content);

    /** items(count, key, contentType, itemContent): key maps an index to a key, itemContent gets (scope, index). */
    void items(int count, Object key, Object contentType, Object itemContent);
}
