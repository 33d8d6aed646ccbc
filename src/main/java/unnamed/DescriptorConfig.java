package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The descriptor's configuration, sent to the factory as a parcelable. */
public class DescriptorConfig implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
