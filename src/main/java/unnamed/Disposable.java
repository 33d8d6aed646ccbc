/*
 * Single-method interface declaring dispose, which takes and returns nothing.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
