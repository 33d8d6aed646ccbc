/*
 * Returns the IndexedEntry at an int position.
 */
package unnamed;

public interface IndexedLookup {
    IndexedEntry get(int i);
}
