package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ga3 {
    /** The Job key of a coroutine context. */
    public static final CoroutineContext.Key d = Job.Key;
}
