package unnamed;

import java.util.AbstractList;

/** A ring buffer: count elements from slot start of the capacity slots. */
public final class RingBuffer extends AbstractList<Object> {
    public Object[] slots;
    public int capacity;
    public int start;
    public int count;

    public RingBuffer(int count, Object[] slots) {
        this.slots = slots;
        this.capacity = slots.length;
        this.count = count;
    }

    public int count() {
        return count;
    }

    /** Drops the first element. */
    public void dropFirst() {
        slots[start] = null;
        start = (start + 1) % capacity;
        count--;
    }

    @Override
    public Object get(int index) {
        return slots[(start + index) % capacity];
    }

    @Override
    public int size() {
        return count;
    }
}
