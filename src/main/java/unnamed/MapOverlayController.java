/*
 * Each setter updates one property of a single map overlay, from placement and bounds to look and
 * stacking order.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Sets a map overlay's properties. */
public interface MapOverlayController {
    void setAnchor(float x, float y);

    void setFlat(boolean flat);

    /**
     * Width and height are boxed, so a caller may pass null for either.
     */
    void setPosition(LatLng position, Float width, Float height);

    void setRotation(float rotation);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void setIcon(ImageDescriptor icon);

    void setLatLngBounds(LatLngBounds bounds);

    void setTransparency(float transparency);
}
