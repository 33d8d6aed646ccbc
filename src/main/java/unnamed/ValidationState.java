/*
 * Marker interface with no members; implementations are recognized by type alone.
 */
package unnamed;

public interface ValidationState {
}
