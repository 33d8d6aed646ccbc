/*
 * A RemoteProxy subclass that passes its binder and descriptor through unchanged.
 */
package unnamed;

import android.os.IBinder;

public class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
