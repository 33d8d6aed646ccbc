package unnamed;

import android.content.Context;
import java.util.List;

/** Collects the device's last known locations into the store's info, one worker per provider. */
public final class LocationCollector {
    public static final LocationCollector INSTANCE = new LocationCollector();
    public static final String[] PROVIDERS = {"gps", "network"};
    public static final int WORKER_COUNT = PROVIDERS.length;

    public Context context;
    public DeviceInfoStore store;
    public List<LocationWorker> workers;
}
