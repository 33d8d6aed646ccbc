/*
 * Checks that a marker delegate forwards each setter across a binder as a transaction code
 * carrying its arguments. A MapServiceStub records the received arguments keyed by transaction
 * code. A second test makes the binder throw DeadObjectException on every transaction and expects
 * that exception to arrive as the cause of the unchecked RemoteFailureException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteMarkerDelegateTest {
    /**
     * Wraps the given binder in a RemoteOverlayProxy behind an OverlayHandle with id "go1". The
     * boolean is passed through as-is.
     */
    private static RemoteMarkerDelegate overlay(IBinder service) {
        return new RemoteMarkerDelegate(new OverlayHandle("go1", new RemoteOverlayProxy(service)), true);
    }

    @Test
    public void eachSetterSendsItsCodeAndArguments() {
        // The stub is built with the proxy's own descriptor so that it accepts the transactions
        // the proxy sends.
        MapServiceStub service = new MapServiceStub(RemoteOverlayProxy.DESCRIPTOR);
        RemoteMarkerDelegate overlay = overlay(service);
        LatLng position = new LatLng(-23.5, -46.6);
        // With a null third argument, the position goes out under code 3 and the single float 40
        // goes out under code 5.
        overlay.setPosition(position, 40f, null);
        assertEquals(List.of(position), service.received.get(3));
        assertEquals(List.of(40f), service.received.get(5));
        // A non-null third value switches the call to code 6, which carries both floats in order:
        // 40, then 20.
        overlay.setPosition(position, 40f, 20f);
        assertEquals(List.of(40f, 20f), service.received.get(6));
        LatLngBounds bounds = new LatLngBounds(new LatLng(-1, -1), new LatLng(1, 1));
        overlay.setLatLngBounds(bounds);
        assertEquals(List.of(bounds), service.received.get(9));
        RemoteObject image = new RemoteObject("bitmap");
        overlay.setIcon(new ImageDescriptor(image));
        // The icon is sent as the descriptor's wrapped object itself, which is why this check uses
        // identity rather than equality.
        assertSame(image, service.received.get(21).get(0));
        overlay.setRotation(30f);
        overlay.setTransparency(0.25f);
        overlay.setZIndex(2f);
        overlay.setVisible(false);
        overlay.setFlat(true);
        // The expected codes are rotation 11, transparency 17, z-index 13, visibility 15 and flat
        // 22. They are checked by code, not by call order.
        assertEquals(List.of(30f), service.received.get(11));
        assertEquals(List.of(0.25f), service.received.get(17));
        assertEquals(List.of(2f), service.received.get(13));
        assertEquals(List.of(false), service.received.get(15));
        assertEquals(List.of(true), service.received.get(22));
    }

    @Test
    public void aRemoteExceptionBecomesTheUncheckedFailure() {
        // This binder fails every transaction, the way a dead remote process would.
        RemoteMarkerDelegate overlay = overlay(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws DeadObjectException {
                throw new DeadObjectException();
            }
        });
        try {
            overlay.setZIndex(1f);
            fail();
        } catch (RemoteFailureException e) {
            assertTrue(e.getCause() instanceof DeadObjectException);
        }
    }
}
