package unnamed;

public final class u0 {
    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
