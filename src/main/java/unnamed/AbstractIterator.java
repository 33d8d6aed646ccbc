/*
 * Base iterator that only keeps an int state fixed at construction.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    public final int state;

    protected AbstractIterator(int state) {
        this.state = state;
    }
}
