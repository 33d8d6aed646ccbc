package unnamed;

public final class Results {
    /** Throws the exception of a failed result value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
