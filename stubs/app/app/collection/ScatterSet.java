// Stand-in for androidx.collection.MutableScatterSet (not served as a jar): a hash set over an open-addressing slot table whose elements and metadata arrays callers walk directly.
package app.app.collection;

public class ScatterSet<E> extends HashSlots {
    public Object[] elements;

    public ScatterSet() {
        this(6);
    }

    public ScatterSet(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void allocateEntries(int newCapacity) {
        this.elements = new Object[newCapacity];
    }

    @Override
    Object keyAt(int index) {
        return this.elements[index];
    }

    @Override
    void rehash(int newCapacity) {
        long[] oldMetadata = this.metadata;
        Object[] oldElements = this.elements;
        int oldCapacity = this.capacity;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                this.elements[~findInsertIndex(oldElements[i])] = oldElements[i];
            }
        }
    }

    public boolean add(E element) {
        // Probes slot by slot here, where MutableScatterSet matches groups of eight metadata bytes
        // at once.
        int index = findInsertIndex(element);
        if (index >= 0) {
            return false;
        }
        this.elements[~index] = element;
        return true;
    }

    public boolean remove(Object element) {
        int index = findKeyIndex(element);
        if (index < 0) {
            return false;
        }
        markDeleted(index);
        this.elements[index] = null;
        return true;
    }

    public boolean contains(Object element) {
        return findKeyIndex(element) >= 0;
    }
}
