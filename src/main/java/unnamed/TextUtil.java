/*
 * Concatenates prefix, value's string form and suffix; any null part becomes "null".
 */
package unnamed;

public final class TextUtil {
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
