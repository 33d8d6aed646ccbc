/*
 * Animates a cluster target between two map positions, passing owner, target, start and end
 * straight to ClusterAnimation.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** ClusterAnimation of a ClusterGroup. */
public final class ItemAnimation extends ClusterAnimation {
    public ItemAnimation(ClusterItemHolder owner, AnimatedCluster target, LatLng from, LatLng to) {
        super(owner, target, from, to);
    }
}
