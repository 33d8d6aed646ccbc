/*
 * Interface for copying a sub-range of a byte array and stringifying an item.
 */
package unnamed;

public interface ByteRangeCopier {
    byte[] copyRange(byte[] bytes, int start, int size);

    Object stringify(Object item);
}
