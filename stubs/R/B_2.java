// Stand-in for the list iterator of kotlin.collections.ReversedListReadOnly under its obfuscated name R.B_2 (e = delegate iterator).
package R;

import java.util.Iterator;
import java.util.ListIterator;

public final class B_2 implements Iterator<Object> {
    public final ListIterator<?> e;

    public B_2(ListIterator<?> delegate) {
        this.e = delegate;
    }

    @Override
    public boolean hasNext() {
        return e.hasPrevious();
    }

    @Override
    public Object next() {
        return e.previous();
    }
}
