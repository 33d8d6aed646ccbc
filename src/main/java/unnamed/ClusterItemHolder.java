package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** What a cluster renderer keeps between renders: its settings, the last render and its markers. */
public class ClusterItemHolder {
    public int minClusterSize = 4;
    public boolean animate = true;
    /** Farthest distance, in projected points, at which a marker moves to or from a cluster. */
    public int maxDistance = 100;
    public Set renderedItems;
    public float zoom;
    public Set markers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final MarkerManager markerManager = new MarkerManager();
    /** The marker last drawn for each item, reused when the item is drawn again. */
    public final Map<ClusterItem, MarkerHandle> markerCache = new ConcurrentHashMap<>();

    public static MapPoint findClosest(ClusterItemHolder holder, List<MapPoint> points, MapPoint point) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        double minDistance = (double) holder.maxDistance * holder.maxDistance;
        MapPoint closest = null;
        for (MapPoint candidate : points) {
            double dx = candidate.x - point.x;
            double dy = candidate.y - point.y;
            double distance = dx * dx + dy * dy;
            if (distance < minDistance) {
                closest = candidate;
                minDistance = distance;
            }
        }
        return closest;
    }

    /** Takes the marker off the map and out of the cache. */
    public final void remove(MarkerHandle marker) {
        this.markerManager.collection.remove(marker);
        this.markerCache.values().remove(marker);
    }
}
