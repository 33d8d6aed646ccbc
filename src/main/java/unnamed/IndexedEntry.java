/*
 * Marker interface with no methods, returned by IndexedLookup.get.
 */
package unnamed;

public interface IndexedEntry {
}
