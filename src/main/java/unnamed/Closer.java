/*
 * A single-method interface whose close declares no checked exceptions.
 */
package unnamed;

public interface Closer {
    void close();
}
