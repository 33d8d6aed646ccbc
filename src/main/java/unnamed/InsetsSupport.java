/*
 * Holds a mutable static int token that starts at zero.
 */
package unnamed;

public final class InsetsSupport {
    public static int INIT_TOKEN = 0;
}
