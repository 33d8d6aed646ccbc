package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A recomposer's worker: a the context it runs in, b its work. */
public final class RecomposerWorker {
    public final CoroutineContext a;
    public final SuspendAction b;

    public RecomposerWorker(CoroutineContext a, SuspendAction b) {
        this.a = a;
        this.b = b;
    }
}
