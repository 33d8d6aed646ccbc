/*
 * Takes two objects and returns nothing, a two-argument callback.
 */
package unnamed;

public interface TwoArgConsumer {
    void accept(Object first, Object second);
}
