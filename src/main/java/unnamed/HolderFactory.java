/*
 * Makes a BoundHolder from the HolderSource it is given.
 */
package unnamed;

public interface HolderFactory {
    BoundHolder createHolder(HolderSource source);
}
