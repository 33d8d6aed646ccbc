package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** A drawn marker with its position; equal by marker, so a reused marker is one entry. */
public class AnimatedCluster {
    public final MarkerHandle marker;
    public volatile LatLng position;

    public AnimatedCluster(MarkerHandle marker) {
        this.marker = marker;
        this.position = marker.position;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AnimatedCluster && this.marker.equals(((AnimatedCluster) other).marker);
    }

    @Override
    public final int hashCode() {
        return this.marker.hashCode();
    }
}
