/*
 * Copies a collection into an ObjectList sized to the collection, in its iteration order; an empty
 * collection yields a zero-capacity list, which grows on its first add.
 */
package unnamed;

import java.util.Collection;

public final class ObjectCollections {

    public static ObjectList toList(Collection<?> values) {
        ObjectList list = new ObjectList(values.size());
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }
}
