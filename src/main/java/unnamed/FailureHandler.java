package unnamed;

/** Where the caller takes failures. */
public interface FailureHandler {
    void k(Throwable error);
}
