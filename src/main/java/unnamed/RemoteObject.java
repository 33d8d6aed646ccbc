package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A local binder carrying an object (such as a bitmap) to the map service. */
public final class RemoteObject extends Binder implements IInterface {
    public final Object value;

    public RemoteObject(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
