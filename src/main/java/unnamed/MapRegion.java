package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

/** The part of the map on screen. */
public final class MapRegion {
    public final LatLngBounds bounds;

    public MapRegion(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
