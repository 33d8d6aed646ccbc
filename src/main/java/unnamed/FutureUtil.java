/*
 * Creates a SettableResult constructed with the given fallback value.
 */
package unnamed;

public final class FutureUtil {
    public static SettableResult settable(Object fallback) {
        return new SettableResult(fallback);
    }
}
