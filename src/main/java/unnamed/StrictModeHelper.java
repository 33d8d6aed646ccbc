/*
 * Returns the given VM policy builder after permitting unsafe intent launches on it.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeHelper {
    
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(final StrictMode.VmPolicy.Builder vmPolicy$Builder) {
        return vmPolicy$Builder.permitUnsafeIntentLaunch();
    }
}
