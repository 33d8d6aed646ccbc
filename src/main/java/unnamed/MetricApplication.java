package unnamed;

/** A metric's application: client id and package name. */
public final class MetricApplication {
    public final String clientId;
    public final String packageName;

    public MetricApplication(String clientId, String packageName) {
        this.clientId = clientId;
        this.packageName = packageName;
    }
}
