/*
 * Holds one event payload, fixed at construction.
 */
package unnamed;

public final class PayloadEvent {
    public final EventPayload payload;

    public PayloadEvent(EventPayload eventPayload) {
        this.payload = eventPayload;
    }

    @Override
    public final String toString() {
        // Prints the declared EventPayload class, not the payload's runtime class.
        return "Event{type: " + EventPayload.class + ", payload: " + this.payload + "}";
    }
}
