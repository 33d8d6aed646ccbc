package unnamed;

/** An analytics event (TrackEvent): kind (1 a view, 2 an event), name (path) and attributes (data). */
public final class TrackEvent {
    public final int a;
    public final String b;
    public final Object c;

    public TrackEvent(int a, String b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
