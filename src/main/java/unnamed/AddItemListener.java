/*
 * Places one cluster item's marker during a render. perform reuses the marker cached for the item,
 * or creates one at animateFrom (else the item's own position) and registers it with the marker
 * manager and the cache. It then adds an entry to newMarkers and, only when animateFrom is set,
 * queues a ClusterAnimation from animateFrom to the item's position.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Set;

/** Draws one item's marker for a render: reuses its last marker or adds one, and moves it in from animateFrom. */
public class AddItemListener {
    public final ClusterItemHolder holder;
    public final ClusterItem item;
    public final Set newMarkers;
    public final LatLng animateFrom;

    public AddItemListener(ClusterItemHolder holder, ClusterItem item, Set newMarkers, LatLng animateFrom) {
        this.holder = holder;
        this.item = item;
        this.newMarkers = newMarkers;
        this.animateFrom = animateFrom;
    }

    public final void perform(ClusterAnimator animator) {
        MarkerHandle marker = this.holder.markerCache.get(this.item);
        if (marker == null) {
            marker = new MarkerHandle(this.animateFrom != null ? this.animateFrom : this.item.getPosition());
            this.holder.markerManager.collection.add(marker);
            this.holder.markerCache.put(this.item, marker);
        }
        AnimatedCluster entry = entry(marker);
        this.newMarkers.add(entry);
        if (this.animateFrom != null) {
            animator.animations.add(new ClusterAnimation(this.holder, entry, this.animateFrom, this.item.getPosition()));
        }
    }

    /**
     * Subclasses override this to choose the entry type; AddGroupListener returns an AnimatedItem.
     */
    AnimatedCluster entry(MarkerHandle marker) {
        return new AnimatedCluster(marker);
    }
}
