package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A set laid out as the frame loop reads it: each metadata word covers eight element slots, one
 * byte each, 0x80 for an empty slot and below 0x80 for a held element; the last word is a sentinel.
 */
public final class ObjectHashSet {
    private static final long EMPTY = 0x8080808080808080L;

    public Object[] elements = new Object[7];
    public long[] metadata = {EMPTY, EMPTY};
    public int size;

    /** Adds a value once; elements sit in slots 0 until size. */
    public void add(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], value)) {
                return;
            }
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2 + 1);
            metadata = new long[(elements.length + 9) / 8];
            Arrays.fill(metadata, EMPTY);
            for (int i = 0; i < size; i++) {
                metadata[i >> 3] &= ~(0x80L << ((i & 7) << 3));
            }
        }
        metadata[size >> 3] &= ~(0x80L << ((size & 7) << 3));
        elements[size++] = value;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY);
        size = 0;
    }
}
