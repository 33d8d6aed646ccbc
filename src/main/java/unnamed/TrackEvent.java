package unnamed;

/** An analytics event (TrackEvent): kind (1 a view, 2 an event), name (path) and attributes (data). */
public final class TrackEvent {
    public final int kind;
    public final String name;
    public final Object attributes;

    public TrackEvent(int kind, String name, Object attributes) {
        this.kind = kind;
        this.name = name;
        this.attributes = attributes;
    }
}
