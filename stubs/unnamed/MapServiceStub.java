// Stand-in for the map service behind the binder (a host, not rebuilt): decodes ground-overlay calls, answers the projection's visible region and makes bitmap descriptors.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapServiceStub extends Binder {
    public static final String PROJECTION = "com.google.android.gms.maps.internal.IProjectionDelegate";
    public final String descriptor;
    /** The arguments of the last call of each code; for a descriptor (code 8 on the factory), the binder made for it. */
    public final Map<Integer, List<Object>> received = new ConcurrentHashMap<>();
    /** The projection's region on screen; none makes getVisibleRegion fail. */
    public volatile LatLngBounds visible;

    public MapServiceStub(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(this.descriptor);
        if (this.descriptor.equals(PROJECTION)) {
            if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            }
            LatLngBounds bounds = this.visible;
            if (bounds == null) {
                reply.writeException(new IllegalStateException("No camera"));
                return true;
            }
            reply.writeNoException();
            reply.writeInt(1);
            new VisibleRegion(bounds.southwest, new LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
                    new LatLng(bounds.northeast.latitude, bounds.southwest.longitude), bounds.northeast, bounds).writeToParcel(reply, 0);
            return true;
        }
        List<Object> args = new ArrayList<>();
        if (this.descriptor.equals(BitmapDescriptorFactoryProxy.DESCRIPTOR)) {
            if (code != 8) {
                return super.onTransact(code, data, reply, flags);
            }
            Binder icon = new Binder();
            args.add(icon);
            this.received.put(code, args);
            reply.writeNoException();
            reply.writeStrongBinder(icon);
            return true;
        }
        switch (code) {
            case 3:
                args.add(data.readInt() != 0 ? LatLng.CREATOR.createFromParcel(data) : null);
                break;
            case 9:
                args.add(data.readInt() != 0 ? LatLngBounds.CREATOR.createFromParcel(data) : null);
                break;
            case 6:
                args.add(data.readFloat());
            case 5:
            case 11:
            case 13:
            case 17:
                args.add(data.readFloat());
                break;
            case 15:
            case 22:
                args.add(data.readInt() != 0);
                break;
            case 21:
                args.add(data.readStrongBinder());
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        this.received.put(code, args);
        reply.writeNoException();
        return true;
    }
}
