/*
 * An unchecked exception that only wraps the cause it is given.
 */
package unnamed;

public final class RemoteFailureException extends RuntimeException {
    public RemoteFailureException(Throwable cause) {
        super(cause);
    }
}
