package unnamed;

/** Raised when the dependency container is used before it is started. */
public final class NotInitializedException extends IllegalStateException {
    public final int kind;

    public NotInitializedException(int kind) {
        super("No dependency container started");
        this.kind = kind;
    }
}
