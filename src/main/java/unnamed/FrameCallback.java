/*
 * Drains the scheduler's invalid collection into toApply on each frame, holding the scheduler's
 * lock while it does so. It then applies every queued composition's pending changes outside the
 * lock and empties toApply.
 */
package unnamed;

import java.util.List;

/** One frame of a scheduler: every composition queued so far applies its pending changes. */
public final class FrameCallback {
    public final CompositionScheduler scheduler;
    public final List<Object> toApply;

    public FrameCallback(CompositionScheduler scheduler, ObjectHashSet invalidated, ObjectHashSet applied, List<Object> toApply,
            List<Object> toInsert, ObjectHashSet recomposed, List<Object> toLateApply, ObjectHashSet lateApplied, SetView active) {
        this.scheduler = scheduler;
        this.toApply = toApply;
    }

    public void doFrame(long frameTimeNanos) {
        // Compositions that become invalid while changes are being applied land in invalid again,
        // so they wait for the next frame.
        synchronized (scheduler.lock) {
            toApply.addAll(scheduler.invalid);
            scheduler.invalid.clear();
        }
        for (Object composition : toApply) {
            ((ManagedComposition) composition).applyPending();
        }
        toApply.clear();
    }
}
