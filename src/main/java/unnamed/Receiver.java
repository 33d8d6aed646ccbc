/*
 * Callback that accepts one Payload per receive call.
 */
package unnamed;

public interface Receiver {
    void receive(Payload payload);
}
