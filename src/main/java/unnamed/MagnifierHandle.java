/*
 * Shows the magnifier for a source center and a magnifier center, each passed as a long.
 */
package unnamed;

public interface MagnifierHandle {
    void show(long sourceCenter, long magnifierCenter);
}
