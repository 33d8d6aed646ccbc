/*
 * Computes (acc + Double.hashCode(d)) * multiplier with int overflow wrapping; for example d =
 * 0.0, acc = 3 and multiplier 31 give 93.
 */
package unnamed;

public final class HashUtils {
    public static int combine(double d, int acc, int multiplier) {
        return (acc + Double.hashCode(d)) * multiplier;
    }
}
