package unnamed;

import kotlin.coroutines.Continuation;

/** A lock: lock suspends until it is held. */
public interface SuspendingLock {
    Object lock(Continuation cont);
}
