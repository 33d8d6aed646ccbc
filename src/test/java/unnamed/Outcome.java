package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A completion for tests: records the value or the failure a coroutine ends with. */
final class Outcome implements ContinuationImpl<Object> {
    boolean done;
    Object value;
    Throwable failure;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        done = true;
        try {
            Results.throwOnFailure(result);
            value = result;
        } catch (Throwable t) {
            failure = t;
        }
    }
}
