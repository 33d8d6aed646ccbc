/*
 * Parses BigDecimal text after rejecting strings over 10000 characters, with an error message that
 * shows only the first 30 characters.
 */
package unnamed;

import java.math.BigDecimal;

public final class Numbers {
    public static void checkNumberString(String s) {
        // Exactly 10000 characters passes and 10001 throws; a null string fails with
        // NullPointerException here.
        if (s.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    public static BigDecimal parseBigDecimal(String s) {
        checkNumberString(s);
        // Text under the limit that is malformed still throws NumberFormatException from the
        // BigDecimal constructor.
        return new BigDecimal(s);
    }
}
