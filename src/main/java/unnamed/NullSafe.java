/*
 * Null-tolerant equality and hashing: null equals only null and hashes to 0.
 */
package unnamed;

public final class NullSafe {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
