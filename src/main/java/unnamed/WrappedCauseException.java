/*
 * Unchecked carrier for another throwable; its message becomes the cause's toString.
 */
package unnamed;

public final class WrappedCauseException extends RuntimeException {
    public WrappedCauseException(Throwable cause) {
        super(cause);
    }
}
