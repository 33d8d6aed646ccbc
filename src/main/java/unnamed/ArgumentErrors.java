/*
 * Both methods throw IllegalArgumentException with the given message.
 */
package unnamed;

public final class ArgumentErrors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        raise(message);
    }
}
