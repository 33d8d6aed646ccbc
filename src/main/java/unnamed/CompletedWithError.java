package unnamed;

/** The state of a job that failed. */
public final class CompletedWithError {
    public final Throwable exception;

    public CompletedWithError(Throwable exception) {
        this.exception = exception;
    }
}
