package unnamed;

import android.os.IInterface;

/** A remote object handle. */
public interface ObjectWrapper extends IInterface {
}
