/*
 * Holds the maps service's remote object for one bitmap descriptor.
 */
package unnamed;

public final class BitmapDescriptor {
    public final ObjectWrapper remoteObject;

    public BitmapDescriptor(ObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }
}
