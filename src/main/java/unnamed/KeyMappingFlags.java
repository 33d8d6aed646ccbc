/*
 * Holds one process-wide mutable int that any code may read or overwrite.
 */
package unnamed;

public final class KeyMappingFlags {
    public static int value;
}
