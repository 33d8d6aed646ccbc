/*
 * A PendingResult that is already completed with the given value when constructed.
 */
package unnamed;

public final class CompletedFuture extends PendingResult {
    public CompletedFuture(Object value) {
        complete(value);
    }
}
