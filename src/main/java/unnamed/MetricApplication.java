package unnamed;

/** A metric's application: client id and package name. */
public final class MetricApplication {
    public final String a;
    public final String b;

    public MetricApplication(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
