package unnamed;

import java.util.HashMap;

/** The local values provided at a node, by key. */
public final class LocalValueMap extends HashMap<Object, Object> {
}
