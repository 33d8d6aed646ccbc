package unnamed;

/** A metric's device: network type and OS version. */
public final class MetricDevice {
    public final String a;
    public final String b;

    public MetricDevice(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
