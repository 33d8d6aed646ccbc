/*
 * Null-safe equality that delegates straight to NullSafe.areEqual.
 */
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return NullSafe.areEqual(a, b);
    }
}
