/*
 * Builds prefix, then the int in decimal, then suffix: concatInt(5, "a", "b") gives "a5b".
 */
package unnamed;

public final class Formats {

    public static String concatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
