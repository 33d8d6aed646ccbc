/*
 * Immutable holder of one Throwable, fixed at construction.
 */
package unnamed;

public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
