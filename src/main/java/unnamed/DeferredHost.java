package unnamed;

import android.os.Bundle;

import java.util.LinkedList;

/** Holds actions until its delegate is created. */
public final class DeferredHost {
    public Object delegate;
    public final Object pendingActions = new LinkedList<PendingAction>();
    public Bundle savedState;
}
