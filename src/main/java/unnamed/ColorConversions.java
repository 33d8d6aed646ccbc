/*
 * toArgb returns the high 32 bits of the long as an int.
 */
package unnamed;

public final class ColorConversions {

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
