package unnamed;

import android.os.IBinder;

/** Binder proxy of a ground overlay in the map service. */
public final class RemoteOverlayProxy extends RemoteProxy implements RemoteOverlay {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate";

    public RemoteOverlayProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
