package unnamed;

/** A call's outcome handed to a callback: a value, or a ResultFailure (or FailureHolder) holding the error. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
