package unnamed;

public final class ex0 {
    /** Throws the exception of a failed result value. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
