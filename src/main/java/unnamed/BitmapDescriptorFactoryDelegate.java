package unnamed;

import android.os.IInterface;

/** The maps service's bitmap descriptor factory. */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
