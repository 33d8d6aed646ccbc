/*
 * An empty marker type passed through placement calls.
 */
package unnamed;

public interface PlacementLayer {
}
