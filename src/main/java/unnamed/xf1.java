package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The mutex lock: c locks, e unlocks. */
public final class xf1 implements vf1 {
    public final Mutex a = MutexKt.Mutex(false);

    @Override
    public Object c(mv cont) {
        return a.lock(null, cont);
    }

    public void e(Object owner) {
        a.unlock(owner);
    }
}
