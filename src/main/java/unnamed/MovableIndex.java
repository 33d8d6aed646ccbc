/*
 * Each instance creates its own primary and secondary ObjectIndex.
 */
package unnamed;

public final class MovableIndex {
    public final Object primary = new ObjectIndex();
    public final Object secondary = new ObjectIndex();
}
