package unnamed;

/** TypedHolder's name for a ResultFailure. */
public final class FailureHolder extends ResultFailure {
    public FailureHolder(Throwable exception) {
        super(exception);
    }
}
