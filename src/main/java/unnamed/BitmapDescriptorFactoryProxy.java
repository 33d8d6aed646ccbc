/*
 * Binder proxy for the maps service's bitmap descriptor factory, bound with that interface's
 * descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class BitmapDescriptorFactoryProxy extends BinderProxy implements BitmapDescriptorFactoryDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    public BitmapDescriptorFactoryProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
