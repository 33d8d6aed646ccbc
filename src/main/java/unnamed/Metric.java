package unnamed;

/** One metric: name, identity, type, id, time, attributes, application and device. */
public final class Metric {
    public final String a;
    public final MetricIdentity b;
    public final String c;
    public final String d;
    public final String e;
    public final Object f;
    public final MetricApplication g;
    public final MetricDevice h;

    public Metric(String a, MetricIdentity b, String c, String d, String e, Object f, MetricApplication g, MetricDevice h) {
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
