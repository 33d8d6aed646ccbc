/*
 * Holds a List and a Collection, both passed to and kept by the constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CountOwner {
    public final List list;
    public final Collection capacity;

    public CountOwner(List list, Collection capacity) {
        this.list = list;
        this.capacity = capacity;
    }
}
