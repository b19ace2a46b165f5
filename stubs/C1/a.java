// Stand-in for kotlin.jvm.internal.ArrayIterator (a merged iterator class, first argument its kind) under its obfuscated name C1.a.
package C1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a implements Iterator<Object> {
    private final Iterator<?> source;
    private final Object[] array;
    private int index;

    /**
     * The kind argument is ignored, and a non-array is iterated as an Iterable, whereas Kotlin's
     * ArrayIterator takes only an array.
     */
    public a(int kind, Object elements) {
        if (elements instanceof Object[]) {
            this.array = (Object[]) elements;
            this.source = null;
        } else {
            this.array = null;
            this.source = ((Iterable<?>) elements).iterator();
        }
    }

    @Override
    public boolean hasNext() {
        return array != null ? index < array.length : source.hasNext();
    }

    @Override
    public Object next() {
        if (array == null) {
            return source.next();
        }
        if (index >= array.length) {
            throw new NoSuchElementException(Integer.toString(index));
        }
        return array[index++];
    }
}
