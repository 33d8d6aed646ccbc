/*
 * Gives the first element, or null for an empty list or a null first element.
 */
package unnamed;

import java.util.List;

public final class ListHelpers {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
