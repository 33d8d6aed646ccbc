package unnamed;

public final class ResultKt {
    /** The result value of a success: the value itself. */
    public static Object success(Object value) {
        return value;
    }
}
