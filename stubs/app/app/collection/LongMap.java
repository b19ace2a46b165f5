// Stand-in for androidx.collection.LongSparseArray (not served as a jar): sorted long keys with values, removed entries tombstoned with SentinelHolder.DELETED until the next compaction.
package app.app.collection;

import java.util.Arrays;

public class LongMap<E> {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongMap() {
        this(10);
    }

    public LongMap(int initialCapacity) {
        // Takes the capacity as asked, with one slot at least, where LongSparseArray rounds it up
        // to an ideal size and gives a capacity of 0 shared empty arrays.
        int capacity = Math.max(initialCapacity, 1);
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    static int binarySearch(long[] array, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    private void gc() {
        int live = 0;
        for (int i = 0; i < this.size; i++) {
            Object value = this.values[i];
            if (value != SentinelHolder.DELETED) {
                if (i != live) {
                    this.keys[live] = this.keys[i];
                    this.values[live] = value;
                    this.values[i] = null;
                }
                live++;
            }
        }
        this.garbage = false;
        this.size = live;
    }

    @SuppressWarnings("unchecked")
    public E get(long key) {
        int index = binarySearch(this.keys, this.size, key);
        return index < 0 || this.values[index] == SentinelHolder.DELETED ? null : (E) this.values[index];
    }

    public void put(long key, E value) {
        int index = binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        index = ~index;
        if (index < this.size && this.values[index] == SentinelHolder.DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        if (this.garbage && this.size >= this.keys.length) {
            gc();
            index = ~binarySearch(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            // Doubles the arrays here (4 slots at least), where LongSparseArray grows them to an
            // ideal size for size + 1.
            int grown = Math.max(this.size * 2, 4);
            this.keys = Arrays.copyOf(this.keys, grown);
            this.values = Arrays.copyOf(this.values, grown);
        }
        System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }

    public void remove(long key) {
        int index = binarySearch(this.keys, this.size, key);
        if (index >= 0 && this.values[index] != SentinelHolder.DELETED) {
            this.values[index] = SentinelHolder.DELETED;
            this.garbage = true;
        }
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }
}
