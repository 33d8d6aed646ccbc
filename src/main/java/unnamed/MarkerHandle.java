package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** A marker on the map, at the position it is drawn. */
public final class MarkerHandle {
    public volatile LatLng position;

    public MarkerHandle(LatLng position) {
        this.position = position;
    }
}
