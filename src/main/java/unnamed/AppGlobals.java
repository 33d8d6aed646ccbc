package unnamed;

import android.content.Context;

public final class AppGlobals {
    /** The application context, set at start. */
    public static volatile Context appContext;

    public static StateHolder stateOf(Object initial) {
        return new StateHolder(initial);
    }
}
