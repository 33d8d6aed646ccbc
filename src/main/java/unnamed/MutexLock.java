/*
 * Adapts a kotlinx Mutex, created unlocked, to SuspendingLock, so callers suspend rather than
 * block while they wait.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The mutex lock. */
public final class MutexLock implements SuspendingLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public Object lock(Continuation cont) {
        // Takes the lock with no owner and returns the suspension marker when it has to wait.
        return mutex.lock(null, cont);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
