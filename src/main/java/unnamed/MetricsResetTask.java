/*
 * Holds an event store reference, fixed at construction.
 */
package unnamed;

public final class MetricsResetTask {
    public final Object eventStore;

    public MetricsResetTask(Object eventStore) {
        this.eventStore = eventStore;
    }
}
