/*
 * Converts between LatLng and world points: toPoint projects a position, and toLatLng reverses the
 * projection up to rounding.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/** Spherical Mercator projection onto a square world of the given width. */
public final class ClusterRenderer {
    public final double worldWidth;

    public ClusterRenderer(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    public MapPoint toPoint(LatLng position) {
        double x = position.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(position.latitude));
        // y grows southward and is 0.5 at the equator; at the poles, where sin is 1 or -1, the log
        // becomes infinite, so y is infinite.
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new MapPoint(x * this.worldWidth, y * this.worldWidth);
    }

    public LatLng toLatLng(MapPoint point) {
        double x = point.x / this.worldWidth - 0.5;
        double y = 0.5 - point.y / this.worldWidth;
        double latitude = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);
        return new LatLng(latitude, x * 360);
    }
}
