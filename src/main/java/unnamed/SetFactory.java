/*
 * Delegates to Ranges.setOf, which gives an insertion-ordered set without duplicates.
 */
package unnamed;

import java.util.Set;

public final class SetFactory {

    public static Set setOf(Object[] elements) {
        return Ranges.setOf(elements);
    }
}
