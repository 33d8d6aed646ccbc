package unnamed;

/** A call's outcome: a value, or a ResultFailure holding the error. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
