package unnamed;

import kotlin.coroutines.Continuation;

/** A lock: c suspends until it is held. */
public interface SuspendingLock {
    Object c(Continuation cont);
}
