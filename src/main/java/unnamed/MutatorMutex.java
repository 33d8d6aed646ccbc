package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A mutator mutex: the active mutator and the lock. */
public final class MutatorMutex {
    public final AtomicReference current = new AtomicReference();
    public final MutexLock lock = new MutexLock();
}
