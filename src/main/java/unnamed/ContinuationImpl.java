package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation waiting on a job's outcome. */
public interface ContinuationImpl<T> extends Continuation<T> {
}
