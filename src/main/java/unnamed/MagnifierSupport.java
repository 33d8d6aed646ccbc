/*
 * The magnifier is reported as supported from API level 28 (P) upward. Also holds the tag key for
 * its position in root.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {

    public static final TagKey MAGNIFIER_POSITION_TAG;

    static {
        MAGNIFIER_POSITION_TAG = new TagKey("MagnifierPositionInRoot");
    }

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
