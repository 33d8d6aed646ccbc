package unnamed;

/** An image for the map, handed to the map service as a binder. */
public final class ImageDescriptor {
    public final RemoteObject remoteObject;

    public ImageDescriptor(RemoteObject remoteObject) {
        this.remoteObject = remoteObject;
    }
}
