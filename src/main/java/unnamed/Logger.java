package unnamed;

public final class Logger {
    /** Refuses the caller's input: always throws. */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }
}
