/*
 * Exposes a Java List of strings to libbox as a forward-only StringIterator that walks the list
 * from index 0.
 */
package app.gateway;

import io.nekohasekai.libbox.StringIterator;

import java.util.List;

public final class ListStringIterator implements StringIterator {
    public int position;
    public final List items;

    public ListStringIterator(List items) {
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.items.size();
    }

    @Override
    public final int len() {
        // Returns the total size, not the number of items left.
        return this.items.size();
    }

    @Override
    public final String next() {
        // There is no bounds check, so callers test hasNext first. Past the end, List.get throws.
        int index = this.position;
        this.position = index + 1;
        return (String) this.items.get(index);
    }
}
