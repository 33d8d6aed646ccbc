package unnamed;

import android.os.IInterface;

/** A ground overlay held by the map service. */
public interface RemoteOverlay extends IInterface {
}
