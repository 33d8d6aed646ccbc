/*
 * Wraps one long color value; sameColor compares two such longs by exact equality.
 */
package unnamed;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }
}
