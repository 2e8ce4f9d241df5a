// Stand-in for androidx.collection's MutableScatterMap: open addressing, one control byte per slot in metadata.
package app.collection;

import java.util.Arrays;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class OpenHashMap<K, V> {
    // Control bytes: below 0x80 a full slot (low seven hash bits), else empty, deleted or the sentinel.
    private static final long EMPTY = 0x80L, DELETED = 0xFEL, SENTINEL = 0xFFL;

    // Eight control bytes per long; slot i is byte i & 7 of metadata[i >> 3]. The byte after the
    // last slot is the sentinel, and one spare group of empties follows it.
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    int capacity; // 2^n - 1 slots
    int size;
    private int deleted;

    public OpenHashMap() {
        init(7);
    }

    private void init(int slots) {
        capacity = slots;
        metadata = new long[(slots + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(slots, SENTINEL);
        keys = new Object[slots];
        values = new Object[slots];
        size = 0;
        deleted = 0;
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h >>> 16);
    }

    private long control(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    // Linear probing from the slot the hash picks; deleted slots are stepped over, an empty one ends the search.
    int findIndex(Object key) {
        int h = hash(key);
        for (int i = (h >>> 7) % capacity; ; i = (i + 1) % capacity) {
            long c = control(i);
            if (c == EMPTY) {
                return -1;
            }
            if (c == (h & 0x7F) && Objects.equals(keys[i], key)) {
                return i;
            }
        }
    }

    // The slot of a present key, else the complement of a free slot, then counted as full.
    public int findInsertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        if ((size + deleted + 1) * 8 > capacity * 7) {
            // Grow when live entries pass 7/16 of the slots, else only clear the deleted ones.
            rehash((size + 1) * 16 > capacity * 7 ? capacity * 2 + 1 : capacity);
        }
        int h = hash(key);
        int i = (h >>> 7) % capacity;
        while (control(i) < 0x80) {
            i = (i + 1) % capacity;
        }
        if (control(i) == DELETED) {
            deleted--;
        }
        setControl(i, h & 0x7F);
        size++;
        return ~i;
    }

    private void rehash(int slots) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys, oldValues = values;
        int oldCapacity = capacity;
        init(slots);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                int slot = ~findInsertIndex(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }

    public V get(Object key) {
        int i = findIndex(key);
        return i < 0 ? null : (V) values[i];
    }

    public V remove(Object key) {
        int i = findIndex(key);
        return i < 0 ? null : removeValueAt(i);
    }

    public V removeValueAt(int index) {
        V old = (V) values[index];
        setControl(index, DELETED);
        keys[index] = null;
        values[index] = null;
        size--;
        deleted++;
        return old;
    }
}
