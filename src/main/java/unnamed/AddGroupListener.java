/*
 * Places a group's marker exactly as AddItemListener does, but records it in newMarkers as an
 * AnimatedItem instead of a plain AnimatedCluster.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Set;

/** AddItemListener of a ClusterGroup. */
public final class AddGroupListener extends AddItemListener {
    public AddGroupListener(ClusterItemHolder holder, ClusterItem item, Set newMarkers, LatLng animateFrom) {
        super(holder, item, newMarkers, animateFrom);
    }

    @Override
    AnimatedCluster entry(MarkerHandle marker) {
        return new AnimatedItem(marker);
    }
}
