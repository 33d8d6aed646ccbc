/*
 * Reads the system animator duration scale once, using 1 when the setting is absent, and wraps it
 * in a mutable state flow.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AnimatorDurationScale {
    /** The system's animator duration scale as a state. */
    public static MutableStateFlow stateOf(Context context) {
        return StateFlowKt.MutableStateFlow(Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f));
    }
}
