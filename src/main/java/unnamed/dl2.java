package unnamed;

/** One metric: name, identity, type, id, time, attributes, application and device. */
public final class dl2 {
    public final String a;
    public final pp2 b;
    public final String c;
    public final String d;
    public final String e;
    public final Object f;
    public final nb g;
    public final j40 h;

    public dl2(String a, pp2 b, String c, String d, String e, Object f, nb g, j40 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
