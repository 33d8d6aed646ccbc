package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A mutator mutex: a the active mutator, b the lock. */
public final class MutatorMutex {
    public final AtomicReference a = new AtomicReference();
    public final MutexLock b = new MutexLock();
}
