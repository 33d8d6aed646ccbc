package unnamed;

public final class BasicTextFieldKt {
    /** The result value of a failure, as ex0.N and resumeWith read it. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
