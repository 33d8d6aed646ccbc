/*
 * Double equality and hashing by Double.compare semantics: NaN equals NaN, while 0.0 and -0.0
 * differ.
 */
package unnamed;

public final class DoubleUtils {
    public static boolean equal(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    public static int hash(double d) {
        return Double.hashCode(d);
    }
}
