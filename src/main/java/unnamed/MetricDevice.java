package unnamed;

/** A metric's device: network type and OS version. */
public final class MetricDevice {
    public final String networkType;
    public final String osVersion;

    public MetricDevice(String networkType, String osVersion) {
        this.networkType = networkType;
        this.osVersion = osVersion;
    }
}
