/*
 * A marker interface with no methods; it only types values.
 */
package unnamed;

public interface Transition {
}
