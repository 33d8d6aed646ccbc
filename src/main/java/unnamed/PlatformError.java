package unnamed;

/** An error reported to the channel's caller with a code, a message and details. */
public final class PlatformError extends RuntimeException {
    public final String code;
    public final Object details;

    public PlatformError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
