package unnamed;

public final class RuntimeGlobals {

    public static void attachContext(Throwable exception, OperationFailureContext context) {
        exception.addSuppressed(context);
    }
}
