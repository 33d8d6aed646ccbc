/*
 * Parses a decimal int, returning null instead of throwing; "2147483648" overflows and gives null.
 */
package unnamed;

public final class NumberParsing {
    public static Integer parseIntOrNull(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
