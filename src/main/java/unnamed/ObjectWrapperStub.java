package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapperStub extends RemoteProxy implements ObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public ObjectWrapperStub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** The local object behind the binder when there is one, else a proxy for it; null for null. */
    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : new ObjectWrapperStub(binder);
    }
}
