package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {

    /** A presence flag (0 for null, 1), then the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
