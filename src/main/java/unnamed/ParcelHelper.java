/*
 * Holds one mutable, process-wide version number that starts at 1.
 */
package unnamed;

public final class ParcelHelper {
    public static int version = 1;
}
