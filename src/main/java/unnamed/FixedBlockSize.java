/*
 * Single-method interface reporting a block size as an int.
 */
package unnamed;

public interface FixedBlockSize {
    int getBlockSize();
}
