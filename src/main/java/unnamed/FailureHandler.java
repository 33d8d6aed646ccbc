package unnamed;

/** Where the caller takes failures. */
public interface FailureHandler {
    void onFailure(Throwable error);
}
