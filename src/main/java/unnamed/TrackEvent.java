package unnamed;

/** An analytics event: kind (1 a view, 2 an event), its path and data. */
public final class TrackEvent {
    public final int kind;
    public final String path;
    public final Object data;

    public TrackEvent(int kind, String path, Object data) {
        this.kind = kind;
        this.path = path;
        this.data = data;
    }
}
