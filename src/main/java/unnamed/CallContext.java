/*
 * Holds a PendingCall in an Object-typed field, set once at construction.
 */
package unnamed;

public final class CallContext {
    public final Object pending;

    public CallContext(PendingCall pending) {
        this.pending = pending;
    }
}
