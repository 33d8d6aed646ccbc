package unnamed;

import java.util.AbstractList;

/** A ring buffer: d elements from slot c of the b slots in a. */
public final class RingBuffer extends AbstractList<Object> {
    public Object[] a;
    public int b;
    public int c;
    public int d;

    public RingBuffer(int count, Object[] slots) {
        this.a = slots;
        this.b = slots.length;
        this.d = count;
    }

    public int a() {
        return d;
    }

    /** Drops the first element. */
    public void b() {
        a[c] = null;
        c = (c + 1) % b;
        d--;
    }

    @Override
    public Object get(int index) {
        return a[(c + index) % b];
    }

    @Override
    public int size() {
        return d;
    }
}
