package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The mutex lock: c locks, e unlocks. */
public final class MutexLock implements SuspendingLock {
    public final Mutex a = MutexKt.Mutex(false);

    @Override
    public Object c(Continuation cont) {
        return a.lock(null, cont);
    }

    public void e(Object owner) {
        a.unlock(owner);
    }
}
