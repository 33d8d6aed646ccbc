/*
 * A single method, applyTo, that acts on a given Receiver.
 */
package unnamed;

public interface ObserverBinder {
    void applyTo(Receiver cb);
}
