package unnamed;

import java.util.Arrays;

/** A growable list over one array; content holds the elements in 0 until size. */
public class ObjectList {
    public Object[] content;
    public int size;

    public ObjectList(int capacity) {
        content = new Object[capacity];
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = value;
    }
}
