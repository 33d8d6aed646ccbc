/*
 * Copies an iterable's elements into a target collection. toList builds an ArrayList in iteration
 * order; toSet builds a LinkedHashSet that drops duplicates and keeps the order in which elements
 * were first seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {

    public static void copyInto(Iterable source, Collection target) {
        for (Object item : source) {
            target.add(item);
        }
    }

    public static List toList(Iterable source) {
        ArrayList list = new ArrayList<>();
        copyInto(source, list);
        return list;
    }

    public static Set toSet(Iterable source) {
        LinkedHashSet set = new LinkedHashSet<>();
        copyInto(source, set);
        return set;
    }
}
