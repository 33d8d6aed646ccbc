package unnamed;

/** Holds the device info the SDK collects (null until the first collection). */
public final class DeviceInfoStore {
    private volatile DeviceInfo info;

    public DeviceInfo getInfo() {
        return info;
    }

    public void setInfo(DeviceInfo info) {
        this.info = info;
    }
}
