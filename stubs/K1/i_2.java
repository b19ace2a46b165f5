// Stand-in for a merged R8 list class under its obfuscated name K1.i_2: read by index it is MatchResult.groupValues;
// its iterator walks the list from the end, as kotlin.collections.asReversed does.
package K1;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class i_2 extends AbstractList<Object> {
    private final List<?> delegate;

    public i_2(List<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new R.B_2(delegate.listIterator(delegate.size()));
    }
}
