/*
 * Holds the Widevine scheme identifier and frees a MediaDrm through whichever call the running
 * platform level offers.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Build;
import java.util.UUID;

public final class WidevineHelper {
    /** The Widevine DRM scheme. */
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    public static void release(MediaDrm drm) {
        // MediaDrm.close exists from API 28; older levels only offer release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            drm.close();
        } else {
            drm.release();
        }
    }
}
