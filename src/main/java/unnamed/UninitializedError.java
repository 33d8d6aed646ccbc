/*
 * An IllegalStateException subtype carrying only a message, so a catch of IllegalStateException
 * also catches it.
 */
package unnamed;

public final class UninitializedError extends IllegalStateException {
    public UninitializedError(String message) {
        super(message);
    }
}
