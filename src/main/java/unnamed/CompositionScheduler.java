package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** What a frame loop works on: compositions waiting for a frame and the movable content in flight. */
public class CompositionScheduler {
    public final Object lock = new Object();
    public final ArrayList<Object> invalid = new ArrayList<>();
    public final ArrayList<Object> pendingReferences = new ArrayList<>();
    public final ArrayList<Object> pendingMovables = new ArrayList<>();
    public final MovableIndex movableIndex = new MovableIndex();
    public final HashMap<Object, Object> movableOwners = new HashMap<>();
    public final HashMap<Object, Object> movableStates = new HashMap<>();
    /** The frame loop's continuation while it waits for work. */
    public Object workContinuation;

    public static boolean shouldRunFrame(CompositionScheduler scheduler) {
        synchronized (scheduler.lock) {
            return scheduler.hasPendingWork();
        }
    }

    public boolean hasPendingWork() {
        return !invalid.isEmpty();
    }

    public void discard(ManagedComposition composition) {
        invalid.remove(composition);
    }

    /** Queues the composition for the next frame and wakes the frame loop if it waits. */
    @SuppressWarnings("unchecked")
    public void invalidate(ManagedComposition composition) {
        Object waiting;
        synchronized (lock) {
            invalid.add(composition);
            waiting = workContinuation;
            workContinuation = null;
        }
        if (waiting != null) {
            ((Continuation<Object>) waiting).resumeWith(Unit.INSTANCE);
        }
    }
}
