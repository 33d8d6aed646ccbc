/*
 * Pairs an event store and a scheduler, both untyped and fixed at construction, with no behavior
 * of its own.
 */
package unnamed;

public final class UploadCoordinator {
    public final Object eventStore;
    public final Object scheduler;

    public UploadCoordinator(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
