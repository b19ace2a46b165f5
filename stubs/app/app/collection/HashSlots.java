// Open-addressing slot table shared by the ScatterSet and ScatterMap stand-ins, with androidx.collection's metadata layout: one byte a slot, eight to a long, below 0x80 a full slot (the hash's low 7 bits), 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot.
package app.app.collection;

import java.util.Arrays;
import java.util.Objects;

abstract class HashSlots {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    public long[] metadata;
    int capacity;
    int size;
    int growthLimit;

    HashSlots(int initialCapacity) {
        allocate(normalize(initialCapacity));
    }

    static int normalize(int requested) {
        int capacity = 7;
        while (capacity * 7 / 8 < requested) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    void allocate(int newCapacity) {
        this.capacity = newCapacity;
        this.metadata = new long[(newCapacity + 15) >> 3];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        writeMetadata(newCapacity, SENTINEL);
        this.size = 0;
        this.growthLimit = newCapacity * 7 / 8;
        allocateEntries(newCapacity);
    }

    abstract void allocateEntries(int newCapacity);

    abstract Object keyAt(int index);

    /** Moves every full slot of the old table into a table of newCapacity. */
    abstract void rehash(int newCapacity);

    static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    long readMetadata(int index) {
        return (this.metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    void writeMetadata(int index, long value) {
        int shift = (index & 7) << 3;
        int word = index >> 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    int startSlot(int hash) {
        return ((hash >>> 7) & Integer.MAX_VALUE) % this.capacity;
    }

    /** The slot holding key, or -1. */
    public int findKeyIndex(Object key) {
        int hash = hash(key);
        long h2 = hash & 0x7F;
        int index = startSlot(hash);
        for (int probe = 0; probe < this.capacity; probe++) {
            long meta = readMetadata(index);
            if (meta == EMPTY) {
                return -1;
            }
            if (meta == h2 && Objects.equals(keyAt(index), key)) {
                return index;
            }
            index = index + 1 == this.capacity ? 0 : index + 1;
        }
        return -1;
    }

    /**
     * The slot holding key, or the bitwise inverse of a newly claimed slot (already marked full and
     * counted) where the caller stores key.
     */
    public int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        if (this.growthLimit == 0) {
            rehash(this.size * 8 / 7 >= this.capacity * 7 / 8 ? this.capacity * 2 + 1 : this.capacity);
        }
        int hash = hash(key);
        int index = startSlot(hash);
        while (true) {
            long meta = readMetadata(index);
            if (meta == EMPTY || meta == DELETED) {
                if (meta == EMPTY) {
                    this.growthLimit--;
                }
                this.size++;
                writeMetadata(index, hash & 0x7F);
                return ~index;
            }
            index = index + 1 == this.capacity ? 0 : index + 1;
        }
    }

    void markDeleted(int index) {
        this.size--;
        writeMetadata(index, DELETED);
    }

    public int getSize() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    public void clear() {
        allocate(this.capacity);
    }
}
