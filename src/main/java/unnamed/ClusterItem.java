package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** One cluster to draw: its position and how many items it holds. */
public final class ClusterItem {
    public final LatLng position;
    public final int size;

    public ClusterItem(LatLng position, int size) {
        this.position = position;
        this.size = size;
    }

    public int getSize() {
        return this.size;
    }

    public LatLng getPosition() {
        return this.position;
    }
}
