/*
 * Joins two strings with +; a null operand becomes the text "null".
 */
package unnamed;

public final class StringUtils {

    public static String concat(String first, String second) {
        return first + second;
    }
}
