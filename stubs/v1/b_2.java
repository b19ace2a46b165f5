// Stand-in for kotlin.enums.EnumEntriesList (the entries of an enum, read-only) under its obfuscated name v1.b_2.
package v1;

import java.util.AbstractList;
import java.util.RandomAccess;

public class b_2<E> extends AbstractList<E> implements a<E>, RandomAccess {
    private final E[] entries;

    public b_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
