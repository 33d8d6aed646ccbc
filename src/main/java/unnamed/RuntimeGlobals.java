package unnamed;

public final class RuntimeGlobals {
    /** The maps service's descriptor factory, set once the service is connected. */
    public static BitmapDescriptorFactoryDelegate bitmapDescriptorFactory;

    public static void attachContext(Throwable exception, OperationFailureContext context) {
        exception.addSuppressed(context);
    }
}
