package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The markers a renderer has on the map. */
public final class MarkerManager {
    public final Set<MarkerHandle> collection = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
