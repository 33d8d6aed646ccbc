/*
 * Keeps long keys in ascending order in the first size slots of two parallel arrays, so lookups
 * use a binary search. put reuses deleted slots, compacts only when the arrays are full, and
 * doubles the capacity when needed.
 */
package unnamed;

/** Sorted long keys to values; removed entries are marked DELETED and compacted on the next put. */
public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongSparseMap(int capacity) {
        // At least one slot, so the size * 2 growth below never yields zero.
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public void put(long key, Object value) {
        int i = ArraySearch.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Decodes the insertion point. Inserting 7 into keys 2, 5, 9 searches to ~2, giving i = 2.
        i = ~i;
        // A deleted slot at the insertion point holds the next larger key, so overwriting it keeps
        // the order without shifting.
        if (i < size && values[i] == Sentinels.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // Compaction moves entries left, so the insertion point has to be searched again.
        if (garbage && size >= keys.length) {
            compact();
            i = ~ArraySearch.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            long[] newKeys = new long[size * 2];
            Object[] newValues = new Object[size * 2];
            System.arraycopy(keys, 0, newKeys, 0, size);
            System.arraycopy(values, 0, newValues, 0, size);
            keys = newKeys;
            values = newValues;
        }
        // Moves the tail right by one. In the example, 9 moves to index 3 and 7 lands at index 2.
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    private void compact() {
        int out = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[out] = keys[i];
                values[out] = values[i];
                out++;
            }
        }
        // Clears the freed value slots so they no longer refer to removed values.
        for (int i = out; i < size; i++) {
            values[i] = null;
        }
        size = out;
        garbage = false;
    }
}
