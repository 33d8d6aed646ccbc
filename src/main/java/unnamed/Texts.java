/*
 * isBlank is true for empty or whitespace-only text; truncate returns short text as is and
 * otherwise its first maxLength characters.
 */
package unnamed;

public final class Texts {

    public static boolean isBlank(String text) {
        return text.isBlank();
    }

    /** The first maxLength characters of text. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
