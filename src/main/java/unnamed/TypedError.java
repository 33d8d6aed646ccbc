/*
 * An immutable error record: an ErrorType, a message and free-form details, all set once at
 * construction.
 */
package unnamed;

public final class TypedError {
    public final ErrorType type;
    public final String message;
    public final Object details;

    public TypedError(ErrorType type, String message, Object details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
