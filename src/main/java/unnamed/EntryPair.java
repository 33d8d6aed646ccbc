/*
 * Immutable holder of two Object values, first and second.
 */
package unnamed;

public final class EntryPair {
    public final Object first;
    public final Object second;

    public EntryPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
