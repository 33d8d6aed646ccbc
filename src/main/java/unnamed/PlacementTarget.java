/*
 * Receives one placement call with a size, a layer, an int and a centered flag.
 */
package unnamed;

public interface PlacementTarget {
    void place(long size, PlacementLayer layer, int remaining, boolean centered);
}
