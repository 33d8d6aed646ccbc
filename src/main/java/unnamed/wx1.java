package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A recomposer's worker: a the context it runs in, b its work. */
public final class wx1 {
    public final CoroutineContext a;
    public final SuspendAction b;

    public wx1(CoroutineContext a, SuspendAction b) {
        this.a = a;
        this.b = b;
    }
}
