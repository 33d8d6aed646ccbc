package unnamed;

/** An analytics event (TrackEvent): kind (1 a view, 2 an event), name (path) and attributes (data). */
public final class rc1 {
    public final int a;
    public final String b;
    public final Object c;

    public rc1(int a, String b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
