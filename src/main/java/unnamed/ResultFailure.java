/*
 * Holds a Throwable; ResultCallback reads it to tell a failed boxed value from a success.
 */
package unnamed;

public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
