package unnamed;

public final class Errors {

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
