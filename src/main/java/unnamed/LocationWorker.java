package unnamed;

import android.location.Location;
import android.location.LocationManager;

/** Adds its provider's last known location (the provider at its place in the list) to the info. */
public final class LocationWorker implements Runnable {
    public final LocationCollector collector;
    public final int kind;

    public LocationWorker(LocationCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        LocationManager manager = (LocationManager) collector.context.getSystemService("location");
        String provider = LocationCollector.PROVIDERS[collector.workers.indexOf(this)];
        try {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                collector.store.getInfo().items.add(location);
            }
        } catch (SecurityException e) {
            // no location permission: nothing to add
        }
    }
}
