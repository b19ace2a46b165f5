// Stand-in for androidx.collection.MutableScatterMap (not served as a jar): a hash map over an open-addressing slot table whose keys, values and metadata arrays callers use directly.
package app.app.collection;

public class ScatterMap<K, V> extends HashSlots {
    public Object[] keys;
    public Object[] values;

    public ScatterMap() {
        this(6);
    }

    public ScatterMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void allocateEntries(int newCapacity) {
        this.keys = new Object[newCapacity];
        this.values = new Object[newCapacity];
    }

    @Override
    Object keyAt(int index) {
        return this.keys[index];
    }

    @Override
    void rehash(int newCapacity) {
        long[] oldMetadata = this.metadata;
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                int index = ~findInsertIndex(oldKeys[i]);
                this.keys[index] = oldKeys[i];
                this.values[index] = oldValues[i];
            }
        }
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // findKeyIndex probes one slot at a time here, where MutableScatterMap matches a whole
        // group of eight metadata bytes at each probe step.
        int index = findKeyIndex(key);
        return index < 0 ? null : (V) this.values[index];
    }

    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public void set(K key, V value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    public V put(K key, V value) {
        V previous = get(key);
        set(key, value);
        return previous;
    }

    public V remove(Object key) {
        int index = findKeyIndex(key);
        return index < 0 ? null : removeValueAt(index);
    }

    @SuppressWarnings("unchecked")
    public V removeValueAt(int index) {
        V previous = (V) this.values[index];
        markDeleted(index);
        this.keys[index] = null;
        this.values[index] = null;
        return previous;
    }
}
