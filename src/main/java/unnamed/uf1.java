package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A mutator mutex: a the active mutator, b the lock. */
public final class uf1 {
    public final AtomicReference a = new AtomicReference();
    public final xf1 b = new xf1();
}
