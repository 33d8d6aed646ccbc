package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A recomposer's worker: the context it runs in and its work. */
public final class RecomposerWorker {
    public final CoroutineContext context;
    public final SuspendAction work;

    public RecomposerWorker(CoroutineContext context, SuspendAction work) {
        this.context = context;
        this.work = work;
    }
}
