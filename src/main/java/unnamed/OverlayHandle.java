package unnamed;

/** A ground overlay on the map: its id and the map service's overlay behind it. */
public final class OverlayHandle {
    public final String id;
    public final RemoteOverlay remote;

    public OverlayHandle(String id, RemoteOverlay remote) {
        this.id = id;
        this.remote = remote;
    }

    public String getId() {
        return this.id;
    }
}
