package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** A binder request: its fields travel as one bundle. */
public class ParcelableRequest {
    public final Bundle data;

    public ParcelableRequest(Bundle data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
