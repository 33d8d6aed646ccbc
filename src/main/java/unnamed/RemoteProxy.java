package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

/** Base of the binder proxies: writes the interface token and sends transactions to the remote. */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the request with the code and returns the reply, after reading any remote exception. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Asks a map projection for the region on screen (code 3). */
    public final MapRegion getVisibleRegion() throws RemoteException {
        Parcel reply = transact(obtainParcel(), 3);
        VisibleRegion region = reply.readInt() != 0 ? VisibleRegion.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return new MapRegion(region.latLngBounds);
    }
}
