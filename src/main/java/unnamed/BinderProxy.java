/*
 * RemoteProxy over an IBinder that publicly exposes obtainParcel as obtainRequest.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy extends RemoteProxy {

    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainRequest() {
        return obtainParcel();
    }
}
