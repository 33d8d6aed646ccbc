/*
 * Holds an int capacity; DEFAULT is a shared instance with capacity zero.
 */
package unnamed;

public final class EventPayload {
    public static final EventPayload DEFAULT = new EventPayload(0);

    public final int capacity;

    public EventPayload(int capacity) {
        this.capacity = capacity;
    }
}
