// Stand-in for the iterator of a kotlin.sequences.Sequence under its obfuscated name J1.e_2.
package J1;

import java.util.Iterator;

public final class e_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public e_2(kotlin.sequences.Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
