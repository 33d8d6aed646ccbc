package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A job: its state is its outcome once it has completed. */
public class ContinuationOwner {
    public static final AtomicReferenceFieldUpdater<ContinuationOwner, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ContinuationOwner.class, Object.class, "state");

    public volatile Object state;
}
