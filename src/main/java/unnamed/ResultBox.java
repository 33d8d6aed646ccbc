package unnamed;

/** A call's outcome handed to a callback: a value or a FailureHolder. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
