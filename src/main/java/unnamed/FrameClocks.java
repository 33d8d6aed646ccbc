package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

public final class FrameClocks {
    /** The frame clock of a context, or null. */
    public static Object of(CoroutineContext context) {
        return context.get(MonotonicFrameClock.Key);
    }
}
