package unnamed;

public final class Errors {
    /** Always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
