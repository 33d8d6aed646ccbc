/*
 * Marker interface with no methods, accepted by HolderFactory.createHolder.
 */
package unnamed;

public interface HolderSource {
}
