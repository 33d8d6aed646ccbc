/*
 * Helper whose fail method always throws IllegalStateException with the message.
 */
package unnamed;

public final class Diagnostics {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
