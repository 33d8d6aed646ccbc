package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

public final class ty0 {
    /** The frame clock of a context, or null. */
    public static Object W(CoroutineContext context) {
        return context.get(MonotonicFrameClock.Key);
    }
}
