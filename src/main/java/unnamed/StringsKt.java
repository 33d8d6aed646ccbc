/*
 * Replaces every literal occurrence of oldValue in s with newValue through String.replace.
 */
package unnamed;

public final class StringsKt {
    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }
}
