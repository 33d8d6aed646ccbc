/*
 * Shares one immutable empty Set of String from Collections.emptySet.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyStringSet {
    public static final Set<String> INSTANCE = Collections.emptySet();
}
