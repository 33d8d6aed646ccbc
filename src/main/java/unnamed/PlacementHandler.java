/*
 * Two calls on a target: acceptsAll, and writeTo, which takes the same arguments as place.
 */
package unnamed;

public interface PlacementHandler {
    boolean acceptsAll(PlacementTarget target);

    void writeTo(PlacementTarget target, long size, PlacementLayer layer, int remaining, boolean centered);
}
