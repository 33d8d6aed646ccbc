/*
 * Implements MapOverlayController by turning each setter into a remote call: it obtains a Parcel
 * from the RemoteOverlayProxy inside the OverlayHandle, writes the arguments, and sends it with a
 * fixed numeric code. Any RemoteException is rethrown unchecked as RemoteFailureException through
 * ThrowHelpers.throwRuntimeWrapped, so callers never handle the checked exception. The handle's id
 * is read once at construction, and no shown method changes the stored fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class RemoteMarkerDelegate implements MapOverlayController {
   public final OverlayHandle delegate;
   /**
    * Copied from handle.getId() once in the constructor, so it stays fixed for this object's
    * lifetime.
    */
   public final String id;
   public final boolean visible;

   public RemoteMarkerDelegate(OverlayHandle handle, boolean visible) {
      this.delegate = handle;
      this.id = handle.getId();
      this.visible = visible;
   }

   @Override
   public final void setAnchor(float x, float y) {
   }

   @Override
   public final void setFlat(boolean flat) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         // Keeps the RemoteException handler legal for the compiler.
         if (false) {
            throw (RemoteException) null;
         }
         // The stored remote is cast to RemoteOverlayProxy; any other implementation fails here
         // with ClassCastException.
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         int token = ParcelCodec.INIT_TOKEN;
         // Booleans travel as ints, 1 for true and 0 for false, sent under code 22.
         parcel.writeInt(flat ? 1 : 0);
         proxy.transact(parcel, 22);
      } catch (RemoteException e) {
         // Never returns: throwRuntimeWrapped always throws a RemoteFailureException wrapping e.
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }

   @Override
   public final void setPosition(LatLng position, Float width, Float height) {
      RemoteOverlay remote = this.delegate.remote;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         proxy = (RemoteOverlayProxy)remote;
         Parcel parcel = proxy.obtainParcel();
         // The position goes out alone under code 3; the size follows in a separate transaction,
         // so a failure here means no size is sent.
         ParcelCodec.writeParcelable(parcel, position);
         proxy.transact(parcel, 3);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

      // A null height selects the width-only call under code 5; otherwise width and height go
      // together under code 6. For example setPosition(p, 50f, null) issues codes 3 then 5.
      if (height == null) {
         // Unboxes width, so width must be non-null in both branches.
         float widthValue = width;
         try {
            if (false) {
               throw (RemoteException) null;
            }
            proxy = (RemoteOverlayProxy)remote;
            Parcel widthParcel = proxy.obtainParcel();
            widthParcel.writeFloat(widthValue);
            proxy.transact(widthParcel, 5);
            return;
         } catch (RemoteException e) {
            ThrowHelpers.throwRuntimeWrapped(e);
         }
      } else {
         float widthValue = width;
         float heightValue = height;
         try {
            if (false) {
               throw (RemoteException) null;
            }
            proxy = (RemoteOverlayProxy)remote;
            Parcel sizeParcel = proxy.obtainParcel();
            sizeParcel.writeFloat(widthValue);
            sizeParcel.writeFloat(heightValue);
            proxy.transact(sizeParcel, 6);
            return;
         } catch (RemoteException e) {
            ThrowHelpers.throwRuntimeWrapped(e);
         }
      }

   }

   @Override
   public final void setRotation(float rotation) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         // Rotation is sent as a raw float under code 11 with no range check or normalization
         // here.
         parcel.writeFloat(rotation);
         proxy.transact(parcel, 11);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }

   @Override
   public final void setVisible(boolean visible) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         int token = ParcelCodec.INIT_TOKEN;
         // Encoded as 1 or 0 under code 15.
         parcel.writeInt(visible ? 1 : 0);
         proxy.transact(parcel, 15);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }

   @Override
   public final void setZIndex(float zIndex) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         // Sent unchanged under code 13.
         parcel.writeFloat(zIndex);
         proxy.transact(parcel, 13);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }

   @Override
   public final void setIcon(ImageDescriptor icon) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         // Only the icon's remote object is sent, written as a binder under code 21; icon must be
         // non-null.
         RemoteObject image = icon.remoteObject;
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         ParcelCodec.writeBinder(parcel, image);
         proxy.transact(parcel, 21);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }

   @Override
   public final void setLatLngBounds(LatLngBounds bounds) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         // Bounds are written as a Parcelable under code 9.
         ParcelCodec.writeParcelable(parcel, bounds);
         proxy.transact(parcel, 9);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }

   @Override
   public final void setTransparency(float transparency) {
      OverlayHandle handle = this.delegate;

      RemoteOverlayProxy proxy;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         proxy = (RemoteOverlayProxy)handle.remote;
         Parcel parcel = proxy.obtainParcel();
         // Sent unchanged under code 17; no range is enforced here.
         parcel.writeFloat(transparency);
         proxy.transact(parcel, 17);
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         return;
      }

   }
}
